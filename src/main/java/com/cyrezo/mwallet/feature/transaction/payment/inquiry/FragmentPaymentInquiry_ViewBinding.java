/*
 * Connects the inquiry screen's submit button to the target's onConfirmTransactionMerchantSelected
 * method through a debouncing click listener, which drops clicks that follow one another too
 * closely. Unbind removes the listener and clears both stored references.
 */
package com.cyrezo.mwallet.feature.transaction.payment.inquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentPaymentInquiry_ViewBinding implements Unbinder {
  private FragmentPaymentInquiry target;

  private View submitView;

  public FragmentPaymentInquiry_ViewBinding(final FragmentPaymentInquiry target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks this id, so a missing button fails at
    // construction rather than silently on a later click.
    view = Utils.findRequiredView(source, R.id.view_pay_inquiry_action_submit_button, "method 'onConfirmTransactionMerchantSelected'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmTransactionMerchantSelected();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
