/*
 * Connects three views of a FragmentDirectMethod layout to their handlers. The phone number field,
 * the own-number container and the contact button each forward a click to one fragment method. The
 * constructor finds and wires all three at once. unbind detaches them, and after that this binder
 * cannot be used again.
 */
package com.cyrezo.mwallet.feature.transaction.direct.method;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentDirectMethod_ViewBinding implements Unbinder {
  private FragmentDirectMethod target;

  private View viewPhoneNumberInput;

  private View viewSelfNumberContainer;

  private View viewContactButton;

  public FragmentDirectMethod_ViewBinding(final FragmentDirectMethod target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the method
    // in that error message.
    view = Utils.findRequiredView(source, R.id.view_telephone_input_edittext, "method 'onPhoneNumberInput'");
    viewPhoneNumberInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onPhoneNumberInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_transaction_self_number_container, "method 'onAccountPhoneNumberSelected'");
    viewSelfNumberContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onAccountPhoneNumberSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_action_contact_imagebutton, "method 'onContactSelected'");
    viewContactButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onContactSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind call fail here, instead of reaching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewPhoneNumberInput.setOnClickListener(null);
    viewPhoneNumberInput = null;
    viewSelfNumberContainer.setOnClickListener(null);
    viewSelfNumberContainer = null;
    viewContactButton.setOnClickListener(null);
    viewContactButton = null;
  }
}
