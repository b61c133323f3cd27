/*
 * Wires the inquiry screen's submit button to the fragment's onConfirmTransactionGiftCardSelected
 * through a debouncing click listener; unbind removes that listener and drops both references.
 * unbind is one-shot: the first call nulls target, so a second call finds it null and throws.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.inquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentGiftInquiry_ViewBinding implements Unbinder {
    private FragmentGiftInquiry target;
    private View viewSubmit;

    public FragmentGiftInquiry_ViewBinding(final FragmentGiftInquiry target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.view_gift_card_inquiry_action_submit_button, "method 'onConfirmTransactionGiftCardSelected'");
        this.viewSubmit = view;
        // Debouncing keeps a quick double tap from calling the confirm handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onConfirmTransactionGiftCardSelected();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.viewSubmit.setOnClickListener(null);
            this.viewSubmit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
