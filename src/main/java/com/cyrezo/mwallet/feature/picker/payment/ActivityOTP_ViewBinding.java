/*
 * Connects an ActivityOTP's resend counter and close button to click handlers, and forwards every
 * finished edit of the OTP code field to the activity. Each bound view, and the text watcher, is
 * kept in a field so that unbind can detach exactly what the constructor attached and release the
 * activity.
 */
package com.cyrezo.mwallet.feature.picker.payment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityOTP_ViewBinding implements Unbinder {
  private ActivityOTP target;

  private View resendView;

  private View closeButtonView;

  private View otpCodeView;

  private TextWatcher otpCodeTextWatcher;

  public ActivityOTP_ViewBinding(final ActivityOTP target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_support_otp_counter_textview, "method 'onOneTimePassRequestResendSelected'");
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOneTimePassRequestResendSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_button, "method 'onCloseButtonClicked'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_otp_code_edittext, "method 'onOneTimePassFieldChanged'");
    otpCodeView = view;
    // Only afterTextChanged does work: it passes the field's current Editable, so the handler sees
    // the whole code after each keystroke rather than the single change.
    otpCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onOneTimePassFieldChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(otpCodeTextWatcher);
  }

  @Override
  public void unbind() {
    // This throws on a repeat call. After the first call, every listener is detached so the views
    // no longer reach the cleared activity, and the stored watcher instance is what
    // removeTextChangedListener needs to find the one that was added.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    resendView.setOnClickListener(null);
    resendView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    ((TextView) otpCodeView).removeTextChangedListener(otpCodeTextWatcher);
    otpCodeTextWatcher = null;
    otpCodeView = null;
  }
}
