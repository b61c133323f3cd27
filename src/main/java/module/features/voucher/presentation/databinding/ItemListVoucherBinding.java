/*
 * Binds one voucher list item layout: its use button, the voucher image, a selection badge and a
 * selection view, the voucher labels and two oval images. bind finds each child by id and reuses
 * the root itself as itemVoucher. It returns a binding only when all eight lookups succeed;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package module.features.voucher.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.voucher.presentation.R;
import module.libraries.widget.badge.WidgetIBadgeInfo;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ItemListVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonGhost buttonUse;

  /**
   * Typed as a plain ImageView here, while the detail binding types the same image_voucher id as
   * an AppCompatImageView.
   */
  @NonNull
  public final ImageView imageVoucher;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final ConstraintLayout itemVoucher;

  @NonNull
  public final WidgetIBadgeInfo labelSelected;

  @NonNull
  public final WidgetLabelBodySmall labelVoucher;

  @NonNull
  public final WidgetLabelTitle labelVoucherNumber;

  @NonNull
  public final AppCompatImageView ovalLeft;

  @NonNull
  public final AppCompatImageView ovalRight;

  @NonNull
  public final View viewSelected;

  /**
   * Private; instances come only from bind once every child has been found.
   */
  private ItemListVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonGhost buttonUse, @NonNull ImageView imageVoucher,
      @NonNull ConstraintLayout itemVoucher, @NonNull WidgetIBadgeInfo labelSelected,
      @NonNull WidgetLabelBodySmall labelVoucher, @NonNull WidgetLabelTitle labelVoucherNumber,
      @NonNull AppCompatImageView ovalLeft, @NonNull AppCompatImageView ovalRight,
      @NonNull View viewSelected) {
    this.rootView = rootView;
    this.buttonUse = buttonUse;
    this.imageVoucher = imageVoucher;
    this.itemVoucher = itemVoucher;
    this.labelSelected = labelSelected;
    this.labelVoucher = labelVoucher;
    this.labelVoucherNumber = labelVoucherNumber;
    this.ovalLeft = ovalLeft;
    this.ovalRight = ovalRight;
    this.viewSelected = viewSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the item root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself, which bind needs; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_list_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVoucherBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last attempted lookup, so a break reports the exact missing child.
    missingId: {
      id = R.id.button_use;
      WidgetButtonGhost buttonUse = ViewBindings.findChildViewById(rootView, id);
      if (buttonUse == null) {
        break missingId;
      }

      id = R.id.image_voucher;
      ImageView imageVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imageVoucher == null) {
        break missingId;
      }

      // The root layout itself is the voucher item container
      ConstraintLayout itemVoucher = (ConstraintLayout) rootView;

      // itemVoucher needs no lookup and cannot be missing, so no id is recorded for it; a failure
      // here still reports label_selected.
      id = R.id.label_selected;
      WidgetIBadgeInfo labelSelected = ViewBindings.findChildViewById(rootView, id);
      if (labelSelected == null) {
        break missingId;
      }

      id = R.id.label_voucher;
      WidgetLabelBodySmall labelVoucher = ViewBindings.findChildViewById(rootView, id);
      if (labelVoucher == null) {
        break missingId;
      }

      id = R.id.label_voucher_number;
      WidgetLabelTitle labelVoucherNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelVoucherNumber == null) {
        break missingId;
      }

      id = R.id.oval_left;
      AppCompatImageView ovalLeft = ViewBindings.findChildViewById(rootView, id);
      if (ovalLeft == null) {
        break missingId;
      }

      id = R.id.oval_right;
      AppCompatImageView ovalRight = ViewBindings.findChildViewById(rootView, id);
      if (ovalRight == null) {
        break missingId;
      }

      id = R.id.view_selected;
      // view_selected is the last check; if only it is absent, the error names view_selected after
      // all seven earlier lookups have succeeded.
      View viewSelected = ViewBindings.findChildViewById(rootView, id);
      if (viewSelected == null) {
        break missingId;
      }

      // rootView is cast twice, here and for itemVoucher. A root of another class already throws
      // ClassCastException at the itemVoucher cast, after the first two lookups, and never reaches
      // this line.
      return new ItemListVoucherBinding((ConstraintLayout) rootView, buttonUse, imageVoucher,
          itemVoucher, labelSelected, labelVoucher, labelVoucherNumber, ovalLeft, ovalRight,
          viewSelected);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, the same type the other bindings use for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
