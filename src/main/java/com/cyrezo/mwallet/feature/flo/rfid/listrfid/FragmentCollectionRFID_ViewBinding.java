/*
 * Connects the add button in a FragmentCollectionRFID layout to the fragment's onAddRFID handler.
 * The constructor finds the view and sets a click listener, and unbind reverses this. Unbind is
 * allowed exactly once per binding.
 */
package com.cyrezo.mwallet.feature.flo.rfid.listrfid;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCollectionRFID_ViewBinding implements Unbinder {

    private FragmentCollectionRFID target;

    private View addButton;

    public FragmentCollectionRFID_ViewBinding(final FragmentCollectionRFID target, View source) {
        this.target = target;

        View view;
        // Throws when the view is absent from the layout, naming onAddRFID in the message.
        view = Utils.findRequiredView(source, R.id.view_collection_rfid_action_add_button, "method 'onAddRFID'");
        addButton = view;
        // Repeated taps in quick succession are filtered by the debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddRFID();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding twice throws. Clearing the button's listener matters because the listener
        // captured the target passed to the constructor.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        addButton.setOnClickListener(null);
        addButton = null;
    }
}
