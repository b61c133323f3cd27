/*
 * Connects the KYC form fragment's submit button to its onSubmitKYCFormData handler and undoes
 * that link on unbind. The constructor finds the view in the given source layout, keeps it in a
 * field and installs a debounced click listener. unbind may run only once, after which the
 * fragment reference is dropped.
 */
package com.cyrezo.mwallet.feature.kyc.form;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentKYCForm_ViewBinding implements Unbinder {
    private FragmentKYCForm target;

    private View submitButton;

    public FragmentKYCForm_ViewBinding(final FragmentKYCForm target, View source) {
        this.target = target;

        View view;
        // If the source view lacks this id, findRequiredView throws, and the quoted text names the
        // handler in that error.
        view = Utils.findRequiredView(source, R.id.view_kyc_form_action_submit_button, "method 'onSubmitKYCFormData'");
        submitButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmitKYCFormData();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here, before any already-nulled field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
