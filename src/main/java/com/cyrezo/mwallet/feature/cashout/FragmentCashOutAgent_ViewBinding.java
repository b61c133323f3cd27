/*
 * Connects FragmentCashOutAgent to its inflated view. The constructor finds the two action
 * containers and gives each one a debouncing click listener that calls the matching fragment
 * handler. unbind removes those listeners and drops every reference, and it may run only once per
 * binding.
 */
package com.cyrezo.mwallet.feature.cashout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCashOutAgent_ViewBinding implements Unbinder {
    private FragmentCashOutAgent target;
    private View nearbyContainer;
    private View createTokenContainer;
    
    public FragmentCashOutAgent_ViewBinding(final FragmentCashOutAgent target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is absent from source, and the text names the
        // handler in that error.
        view = Utils.findRequiredView(source, R.id.view_cash_out_action_nearby_container, "method 'onCashInAgentLocationSelected'");
        nearbyContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCashInAgentLocationSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_cash_out_action_create_token_container, "method 'onCashOutAgentTokenSelected'");
        createTokenContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCashOutAgentTokenSelected();
            }
        });
    }
    
    @Override
    public void unbind() {
        // A second unbind fails here, before it can reach the views that the first call set to
        // null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            // Dropping the fragment and views lets them be collected even while this binding
            // object is still held.
            target = null;
            nearbyContainer.setOnClickListener(null);
            nearbyContainer = null;
            createTokenContainer.setOnClickListener(null);
            createTokenContainer = null;
        }
    }
}
