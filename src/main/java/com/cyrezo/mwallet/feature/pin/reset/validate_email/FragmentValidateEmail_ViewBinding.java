/*
 * Binds a FragmentValidateEmail to its clear button, send button and email field found in source.
 * findRequiredView throws if the layout lacks any of them. Both buttons call the fragment through
 * debounced click listeners, so quick double taps do not submit twice. The field's TextWatcher
 * forwards text after each edit so the fragment can check the format. The fields keep the
 * references that unbind needs to detach the listeners, and unbind may be called only once.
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

public class FragmentValidateEmail_ViewBinding implements Unbinder {
  private FragmentValidateEmail target;

  private View clearButtonView;

  private View sendButtonView;

  private TextWatcher emailFieldTextWatcher;

  private View emailFieldView;

  public FragmentValidateEmail_ViewBinding(final FragmentValidateEmail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_support_email_action_clear_imagebutton, "method 'clearEmailAddressField'");
    clearButtonView = view;
    // Debouncing keeps a burst of taps from clearing the field more than once before the first tap
    // is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearEmailAddressField();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_action_email_send_button, "method 'submitEmailAddress'");
    sendButtonView = view;
    // The submit handler runs once per debounced tap. Any format check the fragment makes happens
    // inside submitEmailAddress, not here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitEmailAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_email_field_textview, "method 'checkEmailValidationFormat'");
    emailFieldView = view;
    emailFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.checkEmailValidationFormat(editable);
      }
    };
    ((TextView)view).addTextChangedListener(emailFieldTextWatcher);
  }

  @Override
  public void unbind() {
    FragmentValidateEmail target = this.target;
    // A cleared target marks a second unbind, which is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    ((TextView)emailFieldView).removeTextChangedListener(emailFieldTextWatcher);
    emailFieldTextWatcher = null;
    emailFieldView = null;
  }
}
