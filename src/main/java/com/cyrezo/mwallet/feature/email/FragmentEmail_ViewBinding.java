/*
 * Binds the support email fragment's views. The clear and send buttons forward clicks to the
 * fragment, and a text watcher on the email field forwards each finished edit to
 * checkEmailValidationFormat. The watcher is stored so that unbind can remove the exact instance
 * it added. Bind comes first, and unbind may run once.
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

public class FragmentEmail_ViewBinding implements Unbinder {
  private FragmentEmail target;

  private View clearImageButton;

  private View sendButton;

  private View emailField;

  private TextWatcher emailFieldWatcher;

  public FragmentEmail_ViewBinding(final FragmentEmail target, View source) {
    this.target = target;

    View view;
    // The clear-button id matches the one FragmentChangeEmail_ViewBinding binds, so both
    // fragments' layouts need it.
    view = Utils.findRequiredView(source, R.id.view_support_email_action_clear_imagebutton, "method 'clearEmailAddressField'");
    clearImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearEmailAddressField();
      }
    });
    // A send tap reaches submitEmailAddress no matter what checkEmailValidationFormat last found,
    // because the binding adds no check of its own between the two.
    view = Utils.findRequiredView(source, R.id.view_support_action_email_send_button, "method 'submitEmailAddress'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitEmailAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_email_field_textview, "method 'checkEmailValidationFormat'");
    emailField = view;
    // The two empty callbacks exist only to satisfy TextWatcher. afterTextChanged hands over the
    // live Editable after each edit, including edits that leave the field empty.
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
    // target is nulled before the listeners are removed, so a second call fails at the check
    // above.
    target = null;

    clearImageButton.setOnClickListener(null);
    clearImageButton = null;
    sendButton.setOnClickListener(null);
    sendButton = null;
    ((TextView) emailField).removeTextChangedListener(emailFieldWatcher);
    // The watcher reference is dropped only after it has been removed from the field, since
    // removal needs the same instance.
    emailFieldWatcher = null;
    emailField = null;
  }
}
