/*
 * Binds the inquiry layout's submit button to
 * FragmentPTPInquiry.onConfirmTransactionMerchantSelected with a debounced click listener. The
 * view is kept so that unbind can detach the listener and clear both references.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.inquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentPTPInquiry_ViewBinding implements Unbinder {
  private FragmentPTPInquiry target;

  private View submitButton;

  public FragmentPTPInquiry_ViewBinding(final FragmentPTPInquiry target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_ptp_inquiry_action_submit_button, "method 'onConfirmTransactionMerchantSelected'");
    submitButton = view;
    // Debouncing drops a click that arrives before the main thread has handled the reset posted
    // after the previous one.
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

    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
