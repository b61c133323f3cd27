/*
 * Wires the confirmation dialog's positive and negative buttons to the target's
 * onCallActionPositive and onCallActionNegative through debouncing click listeners. It keeps both
 * button views so that unbind can detach them. The constructor needs the inflated view hierarchy,
 * and unbind may run only once.
 */
package com.cyrezo.mwallet.feature.confirm;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogConfirmation_ViewBinding implements Unbinder {
    private DialogConfirmation target;

    private View positiveButton;

    private View negativeButton;

    public DialogConfirmation_ViewBinding(final DialogConfirmation target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the quoted method name only
        // labels that error.
        view = Utils.findRequiredView(source, R.id.view_confirmation_action_positive_button, "method 'onCallActionPositive'");
        positiveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallActionPositive();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_confirmation_action_negative_button, "method 'onCallActionNegative'");
        negativeButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallActionNegative();
            }
        });
    }

    @Override
    public void unbind() {
        // The target field doubles as the already-cleared flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        positiveButton.setOnClickListener(null);
        positiveButton = null;
        negativeButton.setOnClickListener(null);
        negativeButton = null;
    }
}
