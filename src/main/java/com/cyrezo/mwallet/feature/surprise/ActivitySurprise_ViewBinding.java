/*
 * Routes taps on an ActivitySurprise layout: the main button goes to onConfirmPromoSelected and
 * the close image button to onClosePromoSelected, both through debounced listeners. The
 * constructor stores each view so that unbind can detach its listener and drop the reference.
 * Calling unbind twice throws.
 */
package com.cyrezo.mwallet.feature.surprise;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySurprise_ViewBinding implements Unbinder {
    private ActivitySurprise target;

    private View viewMainButton;
    private View viewCloseButton;

    public ActivitySurprise_ViewBinding(final ActivitySurprise target, View source) {
        this.target = target;

        View view;
        // Both ids are required. If the main button is missing, findRequiredView throws before any
        // listener is set. If the close button is missing, it throws after the main button is
        // already wired.
        view = Utils.findRequiredView(source, R.id.view_support_surprise_action_main_button, "method 'onConfirmPromoSelected'");
        this.viewMainButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onConfirmPromoSelected();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_support_surprise_action_close_imagebutton, "method 'onClosePromoSelected'");
        this.viewCloseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClosePromoSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the views, so a repeated call stops at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewMainButton.setOnClickListener(null);
        viewMainButton = null;

        viewCloseButton.setOnClickListener(null);
        viewCloseButton = null;
    }
}
