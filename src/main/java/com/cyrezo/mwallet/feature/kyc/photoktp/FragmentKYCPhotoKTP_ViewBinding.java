/*
 * Wires three views of the ID-card photo fragment to handlers: the submit button to
 * onProcessIDCardSelected, and the selfie and ID-card photo containers to their camera-capture
 * handlers. The constructor finds each view in the source layout in turn, reusing one local
 * variable, stores it in a field and sets a debounced click listener. unbind clears those
 * listeners and fields in the same order.
 */
package com.cyrezo.mwallet.feature.kyc.photoktp;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentKYCPhotoKTP_ViewBinding implements Unbinder {
    private FragmentKYCPhotoKTP target;

    private View submitButton;
    private View selfiePhotoContainer;
    private View idCardPhotoContainer;

    public FragmentKYCPhotoKTP_ViewBinding(final FragmentKYCPhotoKTP target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_kyc_photo_action_submit_button, "method 'onProcessIDCardSelected'");
        submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProcessIDCardSelected();
            }
        });
        // The whole selfie container view is the click target that starts a selfie capture.
        view = Utils.findRequiredView(source, R.id.view_support_personal_data_selfie_photo_container, "method 'onCameraCaptureSelfieSelected'");
        selfiePhotoContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraCaptureSelfieSelected();
            }
        });
        // Each lookup throws if its id is missing from the source view, so the fragment's layout
        // must hold both photo containers as well as the submit button.
        view = Utils.findRequiredView(source, R.id.view_support_personal_data_ktp_photo_container, "method 'onCameraCaptureIdCardSelected'");
        idCardPhotoContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCameraCaptureIdCardSelected();
            }
        });
    }

    @Override
    public void unbind() {
        // Without this guard, a repeated unbind would reach setOnClickListener on fields that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        submitButton.setOnClickListener(null);
        submitButton = null;
        selfiePhotoContainer.setOnClickListener(null);
        selfiePhotoContainer = null;
        idCardPhotoContainer.setOnClickListener(null);
        idCardPhotoContainer = null;
    }
}
