/*
 * Binds the call button in the FragmentSupportHelp layout to onActionCallSelected with a
 * debouncing click listener. The constructor sets up the binding, and unbind clears it once.
 */
package com.cyrezo.mwallet.feature.help;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentSupportHelp_ViewBinding implements Unbinder {

    private FragmentSupportHelp target;

    private View callFab;

    public FragmentSupportHelp_ViewBinding(final FragmentSupportHelp target, View source) {
        this.target = target;

        View view;
        // Throws when the button is missing, with the handler name in the message.
        view = Utils.findRequiredView(source, R.id.view_support_helper_action_call_fab, "method 'onActionCallSelected'");
        callFab = view;
        // Quick repeated taps are dropped, so a burst shows the dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionCallSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws. Removing the button's listener releases the target it captured.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        callFab.setOnClickListener(null);
        callFab = null;
    }
}
