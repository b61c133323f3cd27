/*
 * Gives typed access to the child views of the voucher item layout. bind checks six required
 * children one after another and returns a binding only when every lookup succeeds; otherwise it
 * throws and names the first missing id. Both inflate overloads end in bind, so they share that
 * check.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

/**
 * Binds item_voucher_view: the voucher banner with its key, value, error label, chevron and
 * separator under a ConstraintLayout root. bind either returns all of them non-null or throws.
 */
public final class ItemVoucherViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBackgroundVoucher;

  @NonNull
  public final WidgetLabelSubtitle formKey;

  @NonNull
  public final WidgetLabelSubtitle formValue;

  @NonNull
  public final WidgetLabelBodySmall labelError;

  @NonNull
  public final AppCompatImageView chevron;

  @NonNull
  public final View vSeparator;

  private ItemVoucherViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBackgroundVoucher, @NonNull WidgetLabelSubtitle formKey, @NonNull WidgetLabelSubtitle formValue, @NonNull WidgetLabelBodySmall labelError, @NonNull AppCompatImageView chevron, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.clBackgroundVoucher = clBackgroundVoucher;
    this.formKey = formKey;
    this.formValue = formValue;
    this.labelError = labelError;
    this.chevron = chevron;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and its layout attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below. Passing true with no parent fails there.
    View root = inflater.inflate(R.layout.item_voucher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherViewBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure message can name whichever id was not found.
    int id;
    missingId: {
      id = R.id.cl_background_voucher;
      ConstraintLayout clBackgroundVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clBackgroundVoucher == null) {
        // Leaving the block here skips the remaining lookups and goes straight to the error below.
        break missingId;
      }

      id = R.id.form_key;
      WidgetLabelSubtitle formKey = ViewBindings.findChildViewById(rootView, id);
      if (formKey == null) {
        break missingId;
      }

      id = R.id.form_value;
      WidgetLabelSubtitle formValue = ViewBindings.findChildViewById(rootView, id);
      if (formValue == null) {
        break missingId;
      }

      id = R.id.label_error;
      WidgetLabelBodySmall labelError = ViewBindings.findChildViewById(rootView, id);
      if (labelError == null) {
        break missingId;
      }

      id = R.id.chevron;
      AppCompatImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // Looked up as a plain View, so any view type under v_separator satisfies it.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a ConstraintLayout fails
      // this cast.
      return new ItemVoucherViewBinding((ConstraintLayout) rootView, clBackgroundVoucher, formKey, formValue, labelError, chevron, vSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name; for example, it names chevron if that
    // view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
