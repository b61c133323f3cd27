/*
 * Connects four views of the Flo dashboard activity to three of its methods. Both the paid label
 * and the top-up button call onTopUpMenuClicked. The RFID info container calls onRFIDInfoClicked,
 * and the look-all label calls goToFloHistory. Every listener debounces rapid repeat clicks.
 * unbind detaches all four listeners and nulls the references, and a second call throws.
 */
package com.cyrezo.mwallet.feature.flo.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public final class ActivityFloDashboard_ViewBinding implements Unbinder {

    private ActivityFloDashboard target;

    private View lookAllLabel;

    private View rfidInfoContainer;

    private View topUpButton;

    private View topUpPaidButton;

    public ActivityFloDashboard_ViewBinding(ActivityFloDashboard activityFloDashboard, View view) {
        this.target = activityFloDashboard;
        // Each findRequiredView throws if its id is absent from the layout. All four views must
        // therefore exist in the activity's layout for binding to succeed.
        View findRequiredView = Utils.findRequiredView(
                view,
                R.id.textview_button_paid,
                "method 'onTopUpMenuClicked'"
        );

        this.topUpPaidButton = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activityFloDashboard.onTopUpMenuClicked();
            }
        });
        // This is a second entry point to the same top-up handler as the paid label, so both
        // clicks behave identically.
        View findRequiredView2 = Utils.findRequiredView(
                view,
                R.id.button_top_up,
                "method 'onTopUpMenuClicked'"
        );

        this.topUpButton = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activityFloDashboard.onTopUpMenuClicked();
            }
        });
        // The whole RFID info container, not just one child view, is clickable.
        View findRequiredView3 = Utils.findRequiredView(
                view,
                R.id.container_info_rfid,
                "method 'onRFIDInfoClicked'"
        );

        this.rfidInfoContainer = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activityFloDashboard.onRFIDInfoClicked();
            }
        });
        // The "look all" transactions label opens the Flo history.
        View findRequiredView4 = Utils.findRequiredView(
                view,
                R.id.tv_label_look_all_trx,
                "method 'goToFloHistory'"
        );

        this.lookAllLabel = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                activityFloDashboard.goToFloHistory();
            }
        });
    }

    @Override
    public void unbind() {
        // Once target is null, any further unbind call fails fast instead of touching views that
        // are already nulled.
        if (this.target == null) {
            throw new IllegalStateException(
                    "Bindings already cleared."
            );
        } else {
            this.target = null;
            // The listeners are removed in the same order they were set, so none of the four views
            // keeps a reference to the activity.
            this.topUpPaidButton.setOnClickListener(null);
            this.topUpPaidButton = null;
            this.topUpButton.setOnClickListener(null);
            this.topUpButton = null;
            this.rfidInfoContainer.setOnClickListener(null);
            this.rfidInfoContainer = null;
            this.lookAllLabel.setOnClickListener(null);
            this.lookAllLabel = null;
        }
    }
}
