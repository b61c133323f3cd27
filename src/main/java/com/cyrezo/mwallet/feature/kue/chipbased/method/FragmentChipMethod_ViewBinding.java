/*
 * Connects four views of the chip-number screen to the fragment. Three buttons forward debounced
 * clicks to their handlers, and the input field reports every finished edit through a TextWatcher.
 * Unbind reverses each hookup so none of the views keeps the fragment reachable.
 */
package com.cyrezo.mwallet.feature.kue.chipbased.method;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentChipMethod_ViewBinding implements Unbinder {

	private FragmentChipMethod target;
	private View clearInputButton;
	private View confirmButton;
	private View checkBalanceButton;

	private View chipInputView;
	private TextWatcher chipInputWatcher;

	public FragmentChipMethod_ViewBinding(FragmentChipMethod target, View source) {
		this.target = target;

		clearInputButton = Utils.findRequiredView(source, R.id.view_support_action_clear_imagebutton, "method 'onButtonClearInputClicked'");
		clearInputButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onButtonClearInputClicked();
			}
		});

		confirmButton = Utils.findRequiredView(source, R.id.view_transaction_chip_input_confirm_button, "method 'onChipNumberConfirm'");
		confirmButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onChipNumberConfirm();
			}
		});

		checkBalanceButton = Utils.findRequiredView(source, R.id.view_balance_check_button, "method 'onCheckBalanceClicked'");
		checkBalanceButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				// Only this handler receives the clicked view.
				target.onCheckBalanceClicked(view);
			}
		});

		// The field must be a TextView or a subclass such as EditText, because the watcher is
		// attached through a cast below and any other view type would throw ClassCastException.
		chipInputView = Utils.findRequiredView(source, R.id.view_transaction_chip_input_edittext, "method 'onChipNumberInputChanges'");
		// Only afterTextChanged is forwarded, so the fragment sees the whole Editable once per
		// edit; the other two hooks stay empty.
		chipInputWatcher = new TextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				target.onChipNumberInputChanges(editable);
			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}
		};
		((TextView) chipInputView).addTextChangedListener(chipInputWatcher);

	}

	@Override
	public void unbind() {
		// A repeated call fails here. The watcher is removed using the same instance that was
		// added, which is why it is kept in a field.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target = null;

		clearInputButton.setOnClickListener(null);
		clearInputButton = null;

		confirmButton.setOnClickListener(null);
		confirmButton = null;

		checkBalanceButton.setOnClickListener(null);
		checkBalanceButton = null;

		((TextView) chipInputView).removeTextChangedListener(chipInputWatcher);
		chipInputWatcher = null;
		chipInputView = null;
	}

}
