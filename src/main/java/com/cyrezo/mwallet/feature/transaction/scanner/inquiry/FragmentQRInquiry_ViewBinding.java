/*
 * Connects the confirm button in a FragmentQRInquiry's view to
 * onConfirmTransactionMerchantSelected, and unbind detaches it; unbind may run only once.
 */
package com.cyrezo.mwallet.feature.transaction.scanner.inquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentQRInquiry_ViewBinding implements Unbinder {
  private FragmentQRInquiry target;

  private View confirmButton;

  public FragmentQRInquiry_ViewBinding(final FragmentQRInquiry target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_qr_inquiry_action_confirm_button, "method 'onConfirmTransactionMerchantSelected'");
    confirmButton = view;
    // The debouncing listener makes a quick double tap on confirm call the handler once, not
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onConfirmTransactionMerchantSelected();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentQRInquiry target = this.target;
    // Clearing target before the view makes any repeat unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
