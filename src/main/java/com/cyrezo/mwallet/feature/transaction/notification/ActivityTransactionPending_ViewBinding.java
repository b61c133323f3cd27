/*
 * Connects the pending screen's two action buttons to its handlers. The constructor looks up each
 * required view in the source view and attaches a debouncing click listener that calls
 * onActionMainSelected or onActionCloseSelected on the target. unbind detaches both listeners and
 * drops every reference.
 */
package com.cyrezo.mwallet.feature.transaction.notification;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityTransactionPending_ViewBinding implements Unbinder {
    private ActivityTransactionPending target;
    private View mainButtonView;
    private View closeButtonView;

    public ActivityTransactionPending_ViewBinding(final ActivityTransactionPending target, View source) {
        this.target = target;
        View view;
        // findRequiredView fails when the id is absent, and the quoted text names the handler in
        // that error.
        view = Utils.findRequiredView(source, R.id.view_support_blocking_action_main_button, "method 'onActionMainSelected'");
        this.mainButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onActionMainSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_support_blocking_action_close_imagebutton, "method 'onActionCloseSelected'");
        this.closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onActionCloseSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, since the first one has already cleared the target.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.mainButtonView.setOnClickListener(null);
            this.mainButtonView = null;
            this.closeButtonView.setOnClickListener(null);
            this.closeButtonView = null;
        }
    }
}
