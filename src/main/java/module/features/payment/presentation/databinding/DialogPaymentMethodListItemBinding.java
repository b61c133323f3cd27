/*
 * Gives typed access to the views of one payment method row from dialog_payment_method_list_item:
 * a check image, an icon, a separator line and two text views. inflate creates the row without
 * attaching it, adds it to a parent only when asked, and passes the root to bind. bind finds the
 * five children by ID and returns them wrapped with the root, or throws NullPointerException
 * naming the first ID not found.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;

public final class DialogPaymentMethodListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvBalanceTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPaymentMethodListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCheck, @NonNull AppCompatImageView imgIcon,
      @NonNull View line, @NonNull AppCompatTextView tvBalanceTitle,
      @NonNull AppCompatTextView tvTitle) {
    // All fields are final and set once here, so a binding always refers to the views of the row
    // it was built from.
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgIcon = imgIcon;
    this.line = line;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout params declared on the row's root in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentMethodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the row's layout params be built for the parent's
    // type without adding the row yet.
    View root = inflater.inflate(R.layout.dialog_payment_method_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentMethodListItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's ID.
    int id;
    missingId: {
      // If both img_check and tv_title are missing, only img_check is reported, since it is looked
      // up first.
      id = R.id.img_check;
      AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      AppCompatTextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the row root to be a ConstraintLayout, else ClassCastException.
      return new DialogPaymentMethodListItemBinding((ConstraintLayout) rootView, imgCheck, imgIcon,
          line, tvBalanceTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
