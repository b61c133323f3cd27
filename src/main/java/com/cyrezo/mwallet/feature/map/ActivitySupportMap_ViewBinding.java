/*
 * Links the support map activity's views to its handlers. The location icon and the clear button
 * each get a debounced click listener, and the place search field gets an editor-action listener.
 * Clicks call onMyLocationClicked and onActionClearSearchFieldSelected, while keyboard actions in
 * the search field pass their action id to onActionSearchPlaceSelected. unbind detaches all three
 * listeners and drops the views and the activity reference.
 */
package com.cyrezo.mwallet.feature.map;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportMap_ViewBinding implements Unbinder {
    private ActivitySupportMap target;

    private View locationImageView;
    private View clearButton;
    private View placeFieldEditText;

    public ActivitySupportMap_ViewBinding(final ActivitySupportMap target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_support_map_location_imageview, "method 'onMyLocationClicked'");
        locationImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMyLocationClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_support_action_clear_imagebutton, "method 'onActionClearSearchFieldSelected'");
        clearButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionClearSearchFieldSelected();
            }
        });
        // The field is held as a plain View and cast to TextView wherever its editor listener is
        // set or removed, so the cast throws if this id points to a non-text view.
        view = Utils.findRequiredView(source, R.id.view_support_map_place_field_edittext, "method 'onActionSearchPlaceSelected'");
        placeFieldEditText = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The handler's boolean goes back to TextView unchanged: true marks the action as
                // consumed, and false lets the default editor-action handling run.
                return target.onActionSearchPlaceSelected(actionId);
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        locationImageView.setOnClickListener(null);
        locationImageView = null;
        clearButton.setOnClickListener(null);
        clearButton = null;
        ((TextView) placeFieldEditText).setOnEditorActionListener(null);
        placeFieldEditText = null;
    }
}
