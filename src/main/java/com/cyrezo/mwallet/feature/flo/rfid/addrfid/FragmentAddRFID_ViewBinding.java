/*
 * Connects the submit button in a FragmentAddRFID layout to the fragment's onSubmitAddRFID
 * handler. The constructor looks up the view and attaches the listener, and unbind later removes
 * both links. Unbind may run only once.
 */
package com.cyrezo.mwallet.feature.flo.rfid.addrfid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentAddRFID_ViewBinding implements Unbinder {

    private FragmentAddRFID target;

    private View submitButton;

    public FragmentAddRFID_ViewBinding(final FragmentAddRFID target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id, and the handler name
        // goes into the error text.
        view = Utils.findRequiredView(source, R.id.view_kyc_form_action_submit_button, "method 'onSubmitAddRFID'");
        submitButton = view;
        // The debouncing listener drops rapid repeat taps, so one burst of clicks submits only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitAddRFID();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws. The listener holds the constructor's target parameter, not this
        // field, so removing the listener is what lets go of the fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
