/*
 * Attaches the click listeners that route taps on an ActivityMainBalance layout to its handlers,
 * and later releases them. The views are looked up in the constructor and kept in fields, so that
 * unbind can remove each listener and drop the reference. unbind throws if the bindings were
 * already cleared.
 */
package com.cyrezo.mwallet.feature.topup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

/**
 * A tap on the verify text calls displayBalanceLimitInfo, and the back button calls
 * displayBalanceBack. Both views must exist in the layout.
 */
public class ActivityMainBalance_ViewBinding implements Unbinder {
    private ActivityMainBalance target;

    private View viewBalanceLayout;
    private View viewBackButton;

    public ActivityMainBalance_ViewBinding(final ActivityMainBalance target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_balance_verify_textview, "method 'displayBalanceLimitInfo'");
        // Despite the field name, this holds the verify text view, which is the one that opens the
        // limit info.
        this.viewBalanceLayout = view;
        // The debounced listener ignores a repeat tap that arrives before the previous tap's
        // handling is done.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.displayBalanceLimitInfo();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_balance_back_imagebutton, "method 'displayBalanceBack'");
        this.viewBackButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.displayBalanceBack();
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second call fails at this check instead of reaching views
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewBalanceLayout.setOnClickListener(null);
        viewBalanceLayout = null;

        viewBackButton.setOnClickListener(null);
        viewBackButton = null;
    }
}
