/*
 * Wires the email-management fragment's send-email text and main button to two fragment handlers
 * through debounced click listeners. unbind detaches both once and throws if it is called again.
 */
package com.cyrezo.mwallet.feature.email;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentEmailManagement_ViewBinding implements Unbinder {
  private FragmentEmailManagement target;

  private View sendEmailTextView;

  private View mainButton;

  public FragmentEmailManagement_ViewBinding(final FragmentEmailManagement target, View source) {
    this.target = target;

    View view;
    // The send-email entry is a text view made clickable by the listener set below. A missing id
    // makes the constructor throw before the main button is wired.
    view = Utils.findRequiredView(source, R.id.view_email_management_send_email_textview, "method 'onSendEmailSelected'");
    sendEmailTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendEmailSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_email_management__action_main_button, "method 'onChangeEmailSelected'");
    mainButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A main-button tap calls onChangeEmailSelected, which is separate from the send-email
        // path above.
        target.onChangeEmailSelected();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first lets the check above reject a second unbind before it reaches the
    // already-cleared view fields.
    target = null;

    sendEmailTextView.setOnClickListener(null);
    sendEmailTextView = null;
    mainButton.setOnClickListener(null);
    mainButton = null;
  }
}
