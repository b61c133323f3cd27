/*
 * Connects the single main button of a FragmentSuspendedAccount view to onClickedMainButton with a
 * debounced listener, and removes it in unbind. Construction throws if the button is not in the
 * inflated layout.
 */
package com.cyrezo.mwallet.feature.starting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentSuspendedAccount_ViewBinding implements Unbinder {
    private FragmentSuspendedAccount target;

    private View viewMainButton;

    public FragmentSuspendedAccount_ViewBinding(final FragmentSuspendedAccount target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_suspended_account_action_main_button, "method 'onClickedMainButton'");
        this.viewMainButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedMainButton();
            }
        });
    }

    @Override
    public void unbind() {
        // unbind may run only once. A null target shows that the bindings were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewMainButton.setOnClickListener(null);
        viewMainButton = null;
    }
}
