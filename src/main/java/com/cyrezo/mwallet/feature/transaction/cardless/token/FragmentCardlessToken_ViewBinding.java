/*
 * Binds the token fragment's info and close buttons to onDisplayFeatureInfoSelected and
 * onCloseDialogTokenCardless through debounced listeners, and unbind detaches both. The lookups
 * run in order, so a missing info button throws before the close button is searched for. Each
 * listener captures the fragment, which is why both must be cleared.
 */
package com.cyrezo.mwallet.feature.transaction.cardless.token;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

/**
 * Binds two buttons. Both are required, so the token layout must contain them or binding fails.
 */
public class FragmentCardlessToken_ViewBinding implements Unbinder {
    private FragmentCardlessToken target;
    private View guidanceButton;
    private View closeButton;

    public FragmentCardlessToken_ViewBinding(final FragmentCardlessToken target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.view_cardless_token_info_button, "method 'onDisplayFeatureInfoSelected'");
        this.guidanceButton = view;
        // Debouncing drops clicks that arrive before the next frame, so the info action cannot
        // open twice from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDisplayFeatureInfoSelected();
            }
        });
        // Looked up only after the info button has been bound.
        View closeView = Utils.findRequiredView(source, R.id.view_cardless_token_close_image_button, "method 'onCloseDialogTokenCardless'");
        this.closeButton = closeView;
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseDialogTokenCardless();
            }
        });
    }

    @Override
    public void unbind() {
        // The null target marks bindings that were already released, so a repeated unbind throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.guidanceButton.setOnClickListener(null);
        this.guidanceButton = null;
        // Clearing this listener as well releases the last reference to the fragment held through
        // the views.
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
    }
}
