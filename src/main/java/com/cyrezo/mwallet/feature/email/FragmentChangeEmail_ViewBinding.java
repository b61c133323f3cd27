/*
 * Binds the change-email fragment's views. The main button and the clear button forward clicks to
 * the fragment, and a text watcher on the email field forwards each finished edit to
 * checkEmailValidationFormat. The watcher is kept in a field because unbind must remove the same
 * instance that was added.
 */
package com.cyrezo.mwallet.feature.email;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentChangeEmail_ViewBinding implements Unbinder {
  private FragmentChangeEmail target;

  private View mainButton;

  private View clearImageButton;

  private View emailField;

  private TextWatcher emailFieldWatcher;

  public FragmentChangeEmail_ViewBinding(final FragmentChangeEmail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_change_email_action_main_button, "method 'onChangeSelected'");
    mainButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeSelected();
      }
    });
    // This is the same clear-button id that FragmentEmail_ViewBinding binds, so each layout that
    // binds it must contain a view with that id.
    view = Utils.findRequiredView(source, R.id.view_support_email_action_clear_imagebutton, "method 'clearEmailAddressField'");
    clearImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearEmailAddressField();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_change_email_field_textview, "method 'checkEmailValidationFormat'");
    emailField = view;
    // Only afterTextChanged does any work. It passes the live Editable, so the fragment sees the
    // field's full text after every change, including when the field becomes empty.
    emailFieldWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.checkEmailValidationFormat(editable);
      }
    };
    ((TextView) view).addTextChangedListener(emailFieldWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // After this point the target is unreachable from the binding. A repeated call throws at the
    // check above.
    target = null;

    mainButton.setOnClickListener(null);
    mainButton = null;
    clearImageButton.setOnClickListener(null);
    clearImageButton = null;
    ((TextView) emailField).removeTextChangedListener(emailFieldWatcher);
    // The watcher field is cleared only after removeTextChangedListener has used it. Clearing it
    // first would pass null, and the attached watcher would stay on the field.
    emailFieldWatcher = null;
    emailField = null;
  }
}
