/*
 * Butter Knife-style binding that connects this screen's clickable views to their handlers. The
 * main button is required, and findRequiredView fails when it is absent, while the email, phone
 * and close views are bound only when the layout has them, matching their @Optional handlers. Each
 * listener is a DebouncingOnClickListener, which drops rapid repeat clicks. unbind releases the
 * target, removes every listener it set and nulls the view references, and may be called only
 * once.
 */
package com.cyrezo.mwallet.feature.kyc.blocking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportBlockingKYC_ViewBinding implements Unbinder {
    private ActivitySupportBlockingKYC target;
    private View mainActionButton;

    private View emailContainer;
    private View freeLineContainer;
    private View closeButton;

    /**
     * Keeps each bound view in a field so unbind can later remove exactly the listeners set here.
     */
    public ActivitySupportBlockingKYC_ViewBinding(ActivitySupportBlockingKYC target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.view_support_blocking_action_main_button,
                "method 'onMainActionSelected'");
        mainActionButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Dispatches virtually, so a subclass override of onMainActionSelected runs even
                // from this base binding.
                target.onMainActionSelected();
            }
        });

        // A plain findViewById; a null result simply skips binding, so layouts without this view
        // still work.
        view = source.findViewById(R.id.view_faq_email_container);
        if (view != null) {
            emailContainer = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onSendEmailServiceCenter();
                }
            });
        }

        view = source.findViewById(R.id.view_faq_free_line_container);
        if (view != null) {
            freeLineContainer = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onGraPARINearbySelected();
                }
            });
        }

        view = source.findViewById(R.id.view_support_blocking_action_close_imagebutton);
        if (view != null) {
            closeButton = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onBlockingCloseSelected();
                }
            });
        }

    }

    @Override
    public void unbind() {
        // Calling unbind twice throws, because target is nulled on the first call.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        this.mainActionButton.setOnClickListener(null);
        this.mainActionButton = null;

        // Optional views are cleared only when they were bound, so a layout without them unbinds
        // without a null dereference.
        if (emailContainer != null) {
            emailContainer.setOnClickListener(null);
            emailContainer = null;
        }

        if (freeLineContainer != null) {
            freeLineContainer.setOnClickListener(null);
            freeLineContainer = null;
        }

        if (closeButton != null) {
            closeButton.setOnClickListener(null);
            closeButton = null;
        }

    }
}
