/*
 * ButterKnife binding for BaseSecurityPin. The constructor finds the reset action and the PIN
 * field in the inflated view, sends debounced clicks on the action to
 * onSecurityPinErrorActionSelected, and sends each finished text change on the field to
 * onSecurityPinFieldChanged. unbind removes both links, clears every reference and may run only
 * once.
 */
package com.cyrezo.mwallet.feature.pin.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class BaseSecurityPin_ViewBinding implements Unbinder {
    private BaseSecurityPin target;
    private View errorActionView;
    private View pinFieldView;
    private TextWatcher pinTextWatcher;

    public BaseSecurityPin_ViewBinding(final BaseSecurityPin target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing, and the description string names the
        // bound method in that error.
        View view = Utils.findRequiredView(source, R.id.view_support_pin_action_error_textview, "method 'onSecurityPinErrorActionSelected'");
        this.errorActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSecurityPinErrorActionSelected();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.view_support_pin_edittext, "method 'onSecurityPinFieldChanged'");
        this.pinFieldView = view2;
        this.pinTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the after-change callback is forwarded, so the fragment sees the complete
                // Editable once each edit is done.
                target.onSecurityPinFieldChanged(editable);
            }
        };
        ((TextView) view2).addTextChangedListener(this.pinTextWatcher);
    }

    @Override
    public void unbind() {
        // A target of null means the bindings were already released, so a second call fails fast
        // instead of touching views it no longer holds.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.errorActionView.setOnClickListener(null);
        this.errorActionView = null;
        ((TextView) this.pinFieldView).removeTextChangedListener(this.pinTextWatcher);
        this.pinTextWatcher = null;
        this.pinFieldView = null;
    }
}
