/*
 * Binds the PIN dialog's error-action text and close button to their click handlers, and forwards
 * every edit of the PIN field to onSecurityPinFieldChanged. unbind undoes each of these, and
 * throws if it is called twice.
 */
package com.cyrezo.mwallet.feature.pin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogSecurityPin_ViewBinding implements Unbinder {
    private DialogSecurityPin target;

    private View errorActionView;
    private View closeButton;
    /**
     * Held as a plain View and cast to TextView only when the watcher is added or removed.
     */
    private View pinField;
    /**
     * Kept so that unbind can remove exactly the watcher instance that was added.
     */
    private TextWatcher pinWatcher;

    public DialogSecurityPin_ViewBinding(final DialogSecurityPin target, View source) {
        this.target = target;
        this.errorActionView = Utils.findRequiredView(source, R.id.view_support_otp_action_error_textview, "method 'onSecurityPinErrorActionSelected'");
        this.errorActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSecurityPinErrorActionSelected();
            }
        });

        this.closeButton = Utils.findRequiredView(source, R.id.view_support_pin_action_close_imagebutton, "method 'onCloseSelected'");
        this.closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseSelected();
            }
        });

        this.pinField = Utils.findRequiredView(source, R.id.view_support_pin_edittext, "method 'onSecurityPinFieldChanged'");
        // Only afterTextChanged forwards anything; the other two callbacks are left empty.
        this.pinWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Receives the field's whole current text after each change, e.g. typing a fourth
                // digit after "123" passes "1234".
                target.onSecurityPinFieldChanged(s);
            }
        };

        ((TextView) this.pinField).addTextChangedListener(this.pinWatcher);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target was already nulled by the first.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        this.errorActionView.setOnClickListener(null);
        this.errorActionView = null;
        this.closeButton.setOnClickListener(null);
        this.closeButton = null;
        ((TextView) this.pinField).removeTextChangedListener(this.pinWatcher);
        // Nulled only after being removed from the field, since removeTextChangedListener needs
        // the same instance that was added.
        this.pinWatcher = null;
        this.pinField = null;
    }
}
