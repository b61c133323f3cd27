/*
 * Binds the toolbar's first and second step buttons to onStepKYCPhotoSelected and
 * onStepKYCFormSelected through debouncing click listeners. Unbind detaches both and may run only
 * once.
 */
package com.cyrezo.mwallet.feature.kyc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportKYC_ViewBinding implements Unbinder {

	private ActivitySupportKYC target;
	private View firstStepButton;
	private View secondStepButton;

	public ActivitySupportKYC_ViewBinding(ActivitySupportKYC target, View source) {
		this.target = target;

		// A missing id makes findRequiredView throw when the activity is bound, and the message
		// names the intended method.
		firstStepButton = Utils.findRequiredView(source, R.id.view_toolbar_kyc_first_step_imagebutton, "method 'onStepKYCPhotoSelected'");
		firstStepButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onStepKYCPhotoSelected();
			}
		});
		secondStepButton = Utils.findRequiredView(source, R.id.view_toolbar_kyc_second_step_imagebutton, "method 'onStepKYCFormSelected'");
		secondStepButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onStepKYCFormSelected();
			}
		});
	}

	@Override
	public void unbind() {
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target = null;

		// Nulling the target field alone is not enough. Each listener captured the activity when
		// it was created, so it is detached from its view here.
		firstStepButton.setOnClickListener(null);
		firstStepButton = null;
		secondStepButton.setOnClickListener(null);
		secondStepButton = null;
	}

}
