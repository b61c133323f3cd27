/*
 * Binds the direct-transaction inquiry fragment's submit button to
 * onConfirmTransactionMerchantSelected through a debounced listener. The button id comes from the
 * prepaid transaction detail layout. unbind detaches the listener and may be called only once.
 */
package com.cyrezo.mwallet.feature.transaction.direct.inquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentDirectInquiry_ViewBinding implements Unbinder {
    private FragmentDirectInquiry target;
    private View submitButton;

    public FragmentDirectInquiry_ViewBinding(final FragmentDirectInquiry target, View source) {
        this.target = target;
        // The layout must contain this id, or construction throws before any listener is set.
        View view = Utils.findRequiredView(source, R.id.view_prepaid_transaction_detail_action_submit_button, "method 'onConfirmTransactionMerchantSelected'");
        this.submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onConfirmTransactionMerchantSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // Reaching this means unbind already ran for this binding.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.submitButton.setOnClickListener(null);
        this.submitButton = null;
    }
}
