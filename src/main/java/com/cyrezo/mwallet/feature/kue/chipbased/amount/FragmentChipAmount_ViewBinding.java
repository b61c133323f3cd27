/*
 * Binds the change-card button to the fragment's onChangeCardClicked through a debouncing
 * listener. unbind detaches it so the view stops referencing the fragment.
 */
package com.cyrezo.mwallet.feature.kue.chipbased.amount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentChipAmount_ViewBinding implements Unbinder {

	private FragmentChipAmount target;
	private View changeCardButton;

	public FragmentChipAmount_ViewBinding(FragmentChipAmount target, View source) {
		this.target = target;

		// Fails with an exception naming onChangeCardClicked if the layout lacks this id, rather
		// than leaving a null field.
		changeCardButton = Utils.findRequiredView(source, R.id.view_card_number_button_imagebutton, "method 'onChangeCardClicked'");
		changeCardButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onChangeCardClicked();
			}
		});
	}

	@Override
	public void unbind() {
		// Unbind works once; a repeated call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		changeCardButton.setOnClickListener(null);
		changeCardButton = null;
	}

}
