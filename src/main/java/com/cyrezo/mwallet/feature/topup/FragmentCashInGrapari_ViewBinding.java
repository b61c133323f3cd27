/*
 * Routes taps on the nearby container and the create-token container of a FragmentCashInGrapari
 * layout to their handlers through debounced listeners. It keeps both views so that unbind can
 * detach them once.
 */
package com.cyrezo.mwallet.feature.topup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCashInGrapari_ViewBinding implements Unbinder {
    private FragmentCashInGrapari target;

    private View viewNearbyGrapariContainer;
    private View viewCreateTokenContainer;

    public FragmentCashInGrapari_ViewBinding(final FragmentCashInGrapari target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_cash_in_action_nearby_grapari_container, "method 'onCashInGrapariLocationSelected'");
        this.viewNearbyGrapariContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCashInGrapariLocationSelected();
            }
        });

        // This uses the same create-token id as the agent screen's binding, but here it calls
        // onCashInGrapariTokenSelected.
        view = Utils.findRequiredView(source, R.id.view_cash_in_action_create_token_container, "method 'onCashInGrapariTokenSelected'");
        this.viewCreateTokenContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCashInGrapariTokenSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewNearbyGrapariContainer.setOnClickListener(null);
        viewNearbyGrapariContainer = null;

        viewCreateTokenContainer.setOnClickListener(null);
        viewCreateTokenContainer = null;
    }
}
