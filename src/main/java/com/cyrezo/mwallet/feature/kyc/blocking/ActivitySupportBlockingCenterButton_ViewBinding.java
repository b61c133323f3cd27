/*
 * Connects the centered-button screen's main button to its own click handler on top of the base
 * binding, and clears that connection in unbind before the base clears its own.
 */
package com.cyrezo.mwallet.feature.kyc.blocking;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public final class ActivitySupportBlockingCenterButton_ViewBinding extends ActivitySupportBlockingKYC_ViewBinding {
    private ActivitySupportBlockingCenterButton target2;
    private View mainActionButton2;

    public ActivitySupportBlockingCenterButton_ViewBinding(ActivitySupportBlockingCenterButton target,
            View source) {
        // The base constructor has already bound the same button; setting a listener again below
        // replaces that one, and both dispatch to the overriding onMainActionSelected.
        super(target, source);
        this.target2 = target;

        View view = Utils.findRequiredView(source, R.id.view_support_blocking_action_main_button,
                "method 'onMainActionSelected'");
        mainActionButton2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMainActionSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target2 is nulled on the first call.
        if (this.target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target2 = null;

        this.mainActionButton2.setOnClickListener(null);
        this.mainActionButton2 = null;

        // Runs after this class clears its listener; the base then clears the same button again
        // and releases its other views.
        super.unbind();
    }
}
