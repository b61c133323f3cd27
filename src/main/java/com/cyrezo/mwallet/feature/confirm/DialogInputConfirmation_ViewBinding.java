/*
 * Binds the input dialog's views to its handlers. Confirm and cancel clicks go through debouncing
 * listeners to onConfirmButtonClicked and onCancelButtonClicked, and every edit of the value field
 * reaches onTextChanged after the text changes. The views and the watcher are kept in fields so
 * that unbind can detach exactly what was attached.
 */
package com.cyrezo.mwallet.feature.confirm;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogInputConfirmation_ViewBinding implements Unbinder {
    private DialogInputConfirmation target;

    private View confirmButton;

    private View cancelButton;

    private View valueEditText;

    private TextWatcher valueEditTextWatcher;

    public DialogInputConfirmation_ViewBinding(final DialogInputConfirmation target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_dialog_input_action_confirm_button, "method 'onConfirmButtonClicked'");
        confirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_dialog_input_action_cancel_button, "method 'onCancelButtonClicked'");
        cancelButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancelButtonClicked();
            }
        });
        // The value field must be a TextView for the cast below to succeed; only afterTextChanged
        // forwards, and the other two watcher callbacks do nothing.
        view = Utils.findRequiredView(source, R.id.view_dialog_input_value_edittext, "method 'onTextChanged'");
        valueEditText = view;
        valueEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.onTextChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(valueEditTextWatcher);
    }

    @Override
    public void unbind() {
        // Only one unbind is allowed, with the nulled target field serving as the already-cleared
        // flag.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        confirmButton.setOnClickListener(null);
        confirmButton = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        ((TextView) valueEditText).removeTextChangedListener(valueEditTextWatcher);
        valueEditTextWatcher = null;
        valueEditText = null;
    }
}
