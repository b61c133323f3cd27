/*
 * Connects the cardless inquiry fragment's submit button to
 * onActionConfirmCardlessTransactionSelected through a debounced listener, and releases it again
 * in unbind. Bind once per inflated view and unbind once when that view is destroyed.
 */
package com.cyrezo.mwallet.feature.transaction.cardless.inquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCardlessInquiry_ViewBinding implements Unbinder {
    private FragmentCardlessInquiry target;
    private View submitButton;

    public FragmentCardlessInquiry_ViewBinding(final FragmentCardlessInquiry target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent and puts the quoted description in its
        // message.
        View view = Utils.findRequiredView(source, R.id.view_cardless_inquiry_action_submit_button, "method 'onActionConfirmCardlessTransactionSelected'");
        this.submitButton = view;
        // Ignores a second click that comes before the next frame, so a double tap cannot confirm
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onActionConfirmCardlessTransactionSelected();
            }
        });
    }


    @Override
    public void unbind() {
        if (this.target == null) {
            // A second unbind is treated as a programming error.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.submitButton.setOnClickListener(null);
        this.submitButton = null;
    }
}
