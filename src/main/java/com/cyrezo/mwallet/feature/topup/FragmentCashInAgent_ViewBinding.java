/*
 * Routes taps on the two containers of a FragmentCashInAgent layout: nearby goes to the location
 * handler and create-token goes to the token handler. Both listeners are debounced. Views are kept
 * in fields so that a single unbind call can detach them.
 */
package com.cyrezo.mwallet.feature.topup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCashInAgent_ViewBinding implements Unbinder {
    private FragmentCashInAgent target;

    private View viewNearbyContainer;
    private View viewCreateTokenContainer;

    public FragmentCashInAgent_ViewBinding(final FragmentCashInAgent target, View source) {
        this.target = target;

        View view;
        // Construction throws if this container is missing, and the create-token lookup below is
        // then never reached.
        view = Utils.findRequiredView(source, R.id.view_cash_in_action_nearby_container, "method 'onCashInAgentLocationSelected'");
        this.viewNearbyContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCashInAgentLocationSelected();
            }
        });

        view = Utils.findRequiredView(source, R.id.view_cash_in_action_create_token_container, "method 'onCashInAgentTokenSelected'");
        this.viewCreateTokenContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCashInAgentTokenSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // The null target shows that unbind already ran, so a repeat call throws instead of
        // clearing the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        viewNearbyContainer.setOnClickListener(null);
        viewNearbyContainer = null;

        viewCreateTokenContainer.setOnClickListener(null);
        viewCreateTokenContainer = null;
    }
}
