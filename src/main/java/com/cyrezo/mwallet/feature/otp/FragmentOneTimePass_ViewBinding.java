/*
 * Binds the original one-time-pass fragment. A click on the counter text asks the fragment to
 * resend the code, debounced against rapid repeats, and each change to the code field is forwarded
 * as the updated Editable. unbind removes both listeners and throws if it is called a second time.
 */
package com.cyrezo.mwallet.feature.otp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentOneTimePass_ViewBinding implements Unbinder {
  private FragmentOneTimePass target;

  private View resendView;

  private View otpCodeView;

  private TextWatcher otpCodeTextWatcher;

  public FragmentOneTimePass_ViewBinding(final FragmentOneTimePass target, View source) {
    this.target = target;

    View view;
    // The resend click is attached to the counter view itself, so tapping that text is what
    // triggers onOneTimePassRequestResendSelected.
    view = Utils.findRequiredView(source, R.id.view_support_otp_counter_textview, "method 'onOneTimePassRequestResendSelected'");
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOneTimePassRequestResendSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_otp_code_edittext, "method 'onOneTimePassFieldChanged'");
    otpCodeView = view;
    otpCodeTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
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
    final FragmentOneTimePass target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    resendView.setOnClickListener(null);
    resendView = null;
    ((TextView) otpCodeView).removeTextChangedListener(otpCodeTextWatcher);
    otpCodeTextWatcher = null;
    otpCodeView = null;
  }
}
