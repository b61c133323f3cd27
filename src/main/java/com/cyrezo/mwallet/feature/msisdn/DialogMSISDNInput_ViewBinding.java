/*
 * Binds the phone-number dialog's views to the handler methods of DialogMSISDNInput and releases
 * them on unbind. Four views are found in the source view in order: the dialog root, the number
 * field, the clear button and the confirm button. All four get debounced click listeners, and the
 * number field also gets a TextWatcher, so it carries two bindings that unbind must both undo. The
 * dialog's handlers are protected, so this class relies on sitting in the same package.
 */
package com.cyrezo.mwallet.feature.msisdn;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogMSISDNInput_ViewBinding implements Unbinder {
    private DialogMSISDNInput target;

    private View dialogView;
    private View msisdnEditText;
    /**
     * Kept in a field because removeTextChangedListener needs the very instance that was added; a
     * new watcher would not match it.
     */
    private TextWatcher msisdnEditTextWatcher;
    private View clearButton;
    private View confirmButton;

    public DialogMSISDNInput_ViewBinding(final DialogMSISDNInput target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.view_main_msisdn_input, "method 'onDialogClicked'");
        dialogView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDialogClicked();
            }
        });
        // One lookup serves both the click handler and the text handler, so the error for a
        // missing view names both methods.
        view = Utils.findRequiredView(source, R.id.view_support_msisdn_edittext, "method 'onMSISDNFieldSelected' and method 'onMSISDNFieldChanged'");
        msisdnEditText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMSISDNFieldSelected();
            }
        });
        msisdnEditTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs on every edit, including edits made from code, and passes the live
                // Editable, so any change the handler makes to s fires this watcher again.
                target.onMSISDNFieldChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(msisdnEditTextWatcher);
        view = Utils.findRequiredView(source, R.id.view_support_action_clear_imagebutton, "method 'onClearMSISDNFieldSelected'");
        clearButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearMSISDNFieldSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.view_support_action_confirm_button, "method 'confirmLogin'");
        confirmButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.confirmLogin();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        dialogView.setOnClickListener(null);
        dialogView = null;
        // Both listeners come off before the field is nulled, because removing the watcher needs
        // both the view reference and the stored watcher instance.
        msisdnEditText.setOnClickListener(null);
        ((TextView) msisdnEditText).removeTextChangedListener(msisdnEditTextWatcher);
        msisdnEditTextWatcher = null;
        msisdnEditText = null;
        clearButton.setOnClickListener(null);
        clearButton = null;
        confirmButton.setOnClickListener(null);
        confirmButton = null;
    }
}
