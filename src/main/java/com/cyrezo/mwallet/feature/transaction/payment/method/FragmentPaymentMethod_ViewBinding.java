/*
 * Binds two views of the payment method screen to handlers on the target: the confirm button calls
 * onContactSelectedToProcess, and a click on the bill reference field calls
 * onBillReferenceFieldSelected. Both go through debouncing listeners, and unbind detaches them and
 * clears every stored reference.
 */
package com.cyrezo.mwallet.feature.transaction.payment.method;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentPaymentMethod_ViewBinding implements Unbinder {
  private FragmentPaymentMethod target;

  private View confirmView;

  private View billReferenceView;

  public FragmentPaymentMethod_ViewBinding(final FragmentPaymentMethod target, View source) {
    this.target = target;

    // One local variable is reused for both lookups, so each result is also copied into its own
    // field for unbind to reach later.
    View view;
    view = Utils.findRequiredView(source, R.id.view_transaction_payment_action_confirm_button, "method 'onContactSelectedToProcess'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactSelectedToProcess();
      }
    });
    // The field takes a click listener, not a text listener, so only taps on it reach the target
    // and typing does not.
    view = Utils.findRequiredView(source, R.id.view_transaction_bill_reference_edittext, "method 'onBillReferenceFieldSelected'");
    billReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBillReferenceFieldSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // target is the marker for a live binding; once it is null, a repeated unbind throws before
    // using the already-null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    billReferenceView.setOnClickListener(null);
    billReferenceView = null;
  }
}
