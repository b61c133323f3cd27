/*
 * Binds the PIN screen fragment's error-action text to a click handler and feeds each PIN field
 * edit to onSecurityPinFieldChanged. It has no close button, and its error view id differs from
 * the dialog's. unbind reverses both bindings.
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

public class FragmentSecurityPin_ViewBinding implements Unbinder {
    private FragmentSecurityPin target;

    private View errorActionView;
    /**
     * Held as a plain View and cast to TextView only when the watcher is attached or detached.
     */
    private View pinField;
    /**
     * Stored so that the same instance can be detached in unbind.
     */
    private TextWatcher pinWatcher;

    public FragmentSecurityPin_ViewBinding(final FragmentSecurityPin target, View source) {
        this.target = target;
        this.errorActionView = Utils.findRequiredView(source, R.id.view_support_pin_action_error_textview, "method 'onSecurityPinErrorActionSelected'");
        this.errorActionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSecurityPinErrorActionSelected();
            }
        });

        this.pinField = Utils.findRequiredView(source, R.id.view_support_pin_edittext, "method 'onSecurityPinFieldChanged'");
        // Only the after-change callback does anything; the other two are empty.
        this.pinWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Receives the field's full text after each edit, e.g. deleting the last digit of
                // "1234" passes "123".
                target.onSecurityPinFieldChanged(s);
            }
        };

        ((TextView) this.pinField).addTextChangedListener(this.pinWatcher);
    }

    @Override
    public void unbind() {
        // target being null marks bindings that are already cleared, so a repeated unbind throws.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        this.errorActionView.setOnClickListener(null);
        this.errorActionView = null;
        ((TextView) this.pinField).removeTextChangedListener(this.pinWatcher);
        // Nulled after the watcher has been removed from the field, because removal needs the
        // original instance.
        this.pinWatcher = null;
        this.pinField = null;
    }
}
