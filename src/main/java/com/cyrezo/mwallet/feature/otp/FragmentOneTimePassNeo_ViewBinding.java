/*
 * Wires the newer one-time-pass fragment to three views. Clicks on the resend text and the close
 * button are debounced and forwarded to the fragment, and every edit to the code field is reported
 * after it is applied. unbind undoes each listener and can run only once, since it clears target
 * first and throws on a repeat call.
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

public class FragmentOneTimePassNeo_ViewBinding implements Unbinder {
  private FragmentOneTimePassNeo target;

  private View resendView;

  private View closeView;

  private View otpCodeView;

  private TextWatcher otpCodeTextWatcher;

  public FragmentOneTimePassNeo_ViewBinding(final FragmentOneTimePassNeo target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_support_review_desc_textview, "method 'onOneTimePassRequestResendSelected'");
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onOneTimePassRequestResendSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_otp_action_close_imagebutton, "method 'onCloseSelected'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_otp_code_edittext, "method 'onOneTimePassFieldChanged'");
    otpCodeView = view;
    // afterTextChanged receives the live Editable, so the fragment sees the whole current code,
    // not just the changed range; the two earlier callbacks are left empty.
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
    final FragmentOneTimePassNeo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    resendView.setOnClickListener(null);
    resendView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    ((TextView) otpCodeView).removeTextChangedListener(otpCodeTextWatcher);
    otpCodeTextWatcher = null;
    otpCodeView = null;
  }
}
