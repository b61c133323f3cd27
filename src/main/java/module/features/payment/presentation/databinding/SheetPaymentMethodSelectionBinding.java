/*
 * Gives typed access to the payment method sheet's close button and key-value list. bind finds
 * both views by id and throws, naming the id, if either is absent. Both inflate overloads end in
 * bind.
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

import module.features.keypair.view.FormKeyValueView;
import module.features.payment.presentation.R;

/**
 * Binds sheet_payment_method_selection: a close button and the key-value list of payment methods
 * under a ConstraintLayout root.
 */
public final class SheetPaymentMethodSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeSheet;

  @NonNull
  public final FormKeyValueView paymentSelectionView;

  /**
   * Private: instances come only from bind, after both views were found.
   */
  private SheetPaymentMethodSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeSheet, @NonNull FormKeyValueView paymentSelectionView) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.paymentSelectionView = paymentSelectionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetPaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sheet_payment_method_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetPaymentMethodSelectionBinding bind(@NonNull View rootView) {
    // If close_sheet is missing, id still holds R.id.close_sheet when the block breaks, so the
    // message names it, and payment_selection_view is never looked up.
    int id;
    missingId: {
      id = R.id.close_sheet;
      AppCompatImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.payment_selection_view;
      FormKeyValueView paymentSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSelectionView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new SheetPaymentMethodSelectionBinding((ConstraintLayout) rootView, closeSheet,
          paymentSelectionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
