/*
 * Connects the two action buttons of a FragmentConfirmAccount layout to its click handlers and
 * later detaches them. The constructor looks up both views and stores them, so that unbind can
 * clear their listeners. unbind may be called only once, after construction.
 */
package com.cyrezo.mwallet.feature.starting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentConfirmAccount_ViewBinding implements Unbinder {
    private FragmentConfirmAccount target;

    private View viewMainButton;
    private View viewSecondaryButton;

    public FragmentConfirmAccount_ViewBinding(final FragmentConfirmAccount target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the source view, and the quoted method
        // name only labels that error. The DebouncingOnClickListener ignores a repeat tap that
        // comes before the first tap's handling has finished.
        view = Utils.findRequiredView(source, R.id.view_confirm_account_action_main_button, "method 'onClickedMainButton'");
        this.viewMainButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedMainButton();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_confirm_account_action_secondary_button, "method 'onClickedSecondButton'");
        this.viewSecondaryButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickedSecondButton();
            }
        });
    }

    @Override
    public void unbind() {
        // target is set to null on the first call, so a second call fails here instead of reaching
        // views that have already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewMainButton.setOnClickListener(null);
        viewMainButton = null;

        viewSecondaryButton.setOnClickListener(null);
        viewSecondaryButton = null;
    }
}
