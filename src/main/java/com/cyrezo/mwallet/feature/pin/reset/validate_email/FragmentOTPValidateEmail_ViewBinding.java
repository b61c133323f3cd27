/*
 * Binds a FragmentOTPValidateEmail to three views found in source: a close button, a resend view
 * and the OTP edit text. Butter Knife's findRequiredView throws if any of them is missing from the
 * layout. The two clickable views get debounced listeners that suppress rapid repeat taps, and the
 * edit text gets a TextWatcher. Every view and the watcher are kept in fields so that unbind can
 * detach exactly what was attached. unbind works once; a second call throws.
 */
package com.cyrezo.mwallet.feature.pin.reset.validate_email;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentOTPValidateEmail_ViewBinding implements Unbinder {
  private FragmentOTPValidateEmail target;

  private View closeButtonView;

  private View resendView;

  private TextWatcher otpFieldTextWatcher;

  private View otpFieldView;

  public FragmentOTPValidateEmail_ViewBinding(final FragmentOTPValidateEmail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_support_otp_action_close_imagebutton, "method 'onCloseSelected'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_review_desc_textview, "method 'onOneTimePassRequestResendSelected'");
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOneTimePassRequestResendSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_otp_code_edittext, "method 'onOneTimePassFieldChanged'");
    otpFieldView = view;
    otpFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onOneTimePassFieldChanged(editable);
      }
    };
    ((TextView)view).addTextChangedListener(otpFieldTextWatcher);
  }

  @Override
  public void unbind() {
    FragmentOTPValidateEmail target = this.target;
    // A null target means unbind has already run, so the listeners are gone and the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    ((TextView)otpFieldView).removeTextChangedListener(otpFieldTextWatcher);
    otpFieldTextWatcher = null;
    otpFieldView = null;
  }
}
