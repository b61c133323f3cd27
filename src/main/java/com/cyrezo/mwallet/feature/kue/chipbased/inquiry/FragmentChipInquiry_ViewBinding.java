/*
 * Binds the submit button to onConfirmTransactionSelected so a tap reaches the fragment, with
 * rapid repeat taps debounced.
 */
package com.cyrezo.mwallet.feature.kue.chipbased.inquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentChipInquiry_ViewBinding implements Unbinder {

	private FragmentChipInquiry target;
	private View submitButton;

	public FragmentChipInquiry_ViewBinding(FragmentChipInquiry target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.view_prepaid_transaction_detail_action_submit_button, "method 'onConfirmTransactionSelected'");
		// Kept in a field because unbind needs this exact view to clear its listener.
		submitButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onConfirmTransactionSelected();
			}
		});
	}

	@Override
	public void unbind() {
		// Throws on a second unbind, since target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		submitButton.setOnClickListener(null);
		submitButton = null;
	}

}
