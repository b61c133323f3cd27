/*
 * Connects the confirm button of a FragmentCashInHalo layout to onConfirmCashInHaloSelected with a
 * debounced listener, and removes it in unbind. Construction throws if the button is absent.
 */
package com.cyrezo.mwallet.feature.topup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCashInHalo_ViewBinding implements Unbinder {
    private FragmentCashInHalo target;

    private View viewConfirmButton;

    public FragmentCashInHalo_ViewBinding(final FragmentCashInHalo target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_cash_in_halo_action_confirm_button, "method 'onConfirmCashInHaloSelected'");
        this.viewConfirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmCashInHaloSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once. Setting target to null marks the bindings as released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewConfirmButton.setOnClickListener(null);
        viewConfirmButton = null;
    }
}
