/*
 * Routes clicks on the cardless method fragment's guidance button to displayFeatureInfo through a
 * debounced listener. The button reference is kept so unbind can detach it. unbind clears the
 * target first, so it may run only once.
 */
package com.cyrezo.mwallet.feature.transaction.cardless.method;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCardlessMethod_ViewBinding implements Unbinder {
    private FragmentCardlessMethod target;
    private View guidanceButton;

    public FragmentCardlessMethod_ViewBinding(final FragmentCardlessMethod target, View source) {
        this.target = target;
        // Binding fails right here if the layout has no guidance button.
        View view = Utils.findRequiredView(source, R.id.view_cardless_action_guidance_button, "method 'displayFeatureInfo'");
        this.guidanceButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.displayFeatureInfo();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Dropping the listener also drops its hold on the fragment, which the anonymous class
        // captured from the constructor parameter.
        this.guidanceButton.setOnClickListener(null);
        this.guidanceButton = null;
    }
}
