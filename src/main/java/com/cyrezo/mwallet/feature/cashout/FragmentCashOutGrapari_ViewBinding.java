/*
 * Connects FragmentCashOutGrapari to its inflated view. The constructor finds the GraPARI map
 * container and the token container, and attaches debouncing click listeners that forward to the
 * fragment's handlers. unbind removes both listeners and releases every reference, and a binding
 * can be unbound only once.
 */
package com.cyrezo.mwallet.feature.cashout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCashOutGrapari_ViewBinding implements Unbinder {
    private FragmentCashOutGrapari target;
    private View nearbyGrapariContainer;
    private View createTokenContainer;
    
    public FragmentCashOutGrapari_ViewBinding(final FragmentCashOutGrapari target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws when the id is missing from source, and the description names
        // the handler in that error.
        view = Utils.findRequiredView(source, R.id.view_cash_out_action_nearby_grapari_container, "method 'onCashInAgentLocationSelected'");
        nearbyGrapariContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCashInAgentLocationSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_cash_out_action_create_token_container, "method 'onCashOutGrapariTokenSelected'");
        createTokenContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCashOutGrapariTokenSelected();
            }
        });
    }
    
    @Override
    public void unbind() {
        // A repeated unbind throws here instead of dereferencing views that are already null.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            // Clearing the fields lets the fragment and its views be collected even if this
            // binding object is kept.
            target = null;
            nearbyGrapariContainer.setOnClickListener(null);
            nearbyGrapariContainer = null;
            createTokenContainer.setOnClickListener(null);
            createTokenContainer = null;
        }
    }
}
