/*
 * Wires the gift selection screen's confirm button to onActionConfirmGiftCardSelected on the
 * fragment and detaches it again in unbind. The constructor must run first. unbind then clears the
 * listener and the references once, and a repeated call throws because target is already null.
 */
package com.cyrezo.mwallet.feature.transaction.giftcard.select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentGiftSelect_ViewBinding implements Unbinder {
    private FragmentGiftSelect target;
    private View viewConfirm;

    public FragmentGiftSelect_ViewBinding(final FragmentGiftSelect target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.view_transaction_gift_action_confirm_button, "method 'onActionConfirmGiftCardSelected'");
        this.viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onActionConfirmGiftCardSelected();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            // Setting the listener to null stops the retained button from calling into a fragment
            // whose bindings were cleared.
            this.viewConfirm.setOnClickListener(null);
            this.viewConfirm = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
