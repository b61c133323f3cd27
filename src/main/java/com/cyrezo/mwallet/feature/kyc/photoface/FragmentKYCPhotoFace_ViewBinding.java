/*
 * Links the selfie photo fragment's submit button to onProcessSelfiePhotoSelected through a
 * debounced click listener set in the constructor. unbind removes that listener, drops the view
 * and releases the fragment, and it may be called only once.
 */
package com.cyrezo.mwallet.feature.kyc.photoface;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentKYCPhotoFace_ViewBinding implements Unbinder {
    private FragmentKYCPhotoFace target;

    private View submitButton;

    public FragmentKYCPhotoFace_ViewBinding(final FragmentKYCPhotoFace target, View source) {
        this.target = target;

        View view;
        // This id also names the submit button on the ID-card photo screen, so the layout passed
        // in as source decides which fragment's handler runs.
        view = Utils.findRequiredView(source, R.id.view_kyc_photo_action_submit_button, "method 'onProcessSelfiePhotoSelected'");
        submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProcessSelfiePhotoSelected();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops a late click from calling into a fragment whose binding is
        // gone; nulling the field releases the view.
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
