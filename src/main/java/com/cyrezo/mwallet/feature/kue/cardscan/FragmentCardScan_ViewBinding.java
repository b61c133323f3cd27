/*
 * Wires the fragment's retry button to onRetryButtonClicked through a debouncing click listener,
 * and undoes that wiring in unbind.
 */
package com.cyrezo.mwallet.feature.kue.cardscan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCardScan_ViewBinding implements Unbinder {

	private FragmentCardScan target;
	private View retryButton;

	public FragmentCardScan_ViewBinding(FragmentCardScan target, View source) {
		this.target = target;

		// findRequiredView throws if the layout has no view with this id; the string names the
		// target method in that error.
		retryButton = Utils.findRequiredView(source, R.id.view_kyc_photo_action_id_card_capture_button, "method 'onRetryButtonClicked'");
		retryButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onRetryButtonClicked();
			}
		});
	}

	@Override
	public void unbind() {
		// A second unbind throws. Clearing the listener drops the view's reference to the
		// fragment.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		retryButton.setOnClickListener(null);
		retryButton = null;
	}

}
