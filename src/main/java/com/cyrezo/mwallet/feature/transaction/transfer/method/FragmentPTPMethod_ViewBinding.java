/*
 * Wires the transfer method layout to FragmentPTPMethod. Five clickable views get debounced click
 * listeners. The telephone field reports keyboard actions and text edits, and the bank account
 * field reports keyboard actions, focus changes and text edits. Every view and watcher is kept in
 * a field because unbind needs those same instances to detach them. After unbind the target and
 * all views are null, so this binding cannot be reused.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.method;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentPTPMethod_ViewBinding implements Unbinder {
  private FragmentPTPMethod target;

  private View selectContactButton;

  private View bankSelectContainer;

  private View bankNextButton;

  private View telephoneNextButton;

  private View clearBankAccountButton;

  private View telephoneInput;

  /**
   * Kept so unbind can pass this exact watcher to removeTextChangedListener; a different instance
   * would not match and the old one would stay attached.
   */
  private TextWatcher telephoneInputTextWatcher;

  private View bankAccountInput;

  private TextWatcher bankAccountInputTextWatcher;

  public FragmentPTPMethod_ViewBinding(final FragmentPTPMethod target, View source) {
    this.target = target;

    // Reused for every lookup, so each found view is copied into its own field before the variable
    // moves on to the next id.
    View view;
    view = Utils.findRequiredView(source, R.id.view_support_action_select_contact_button, "method 'onContactSelected'");
    selectContactButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bank_action_select_container, "method 'onBankSelected'");
    bankSelectContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bank_input_action_next_button, "method 'onBankTransactionProcessSelected'");
    bankNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankTransactionProcessSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_telephone_input_action_next_button, "method 'onTelephoneTransactionProcessSelected'");
    telephoneNextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTelephoneTransactionProcessSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_transaction_bank_account_value_clear_image_button, "method 'onClearInputBankAccount'");
    clearBankAccountButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearInputBankAccount();
      }
    });
    // The cast requires the view at this id to be a TextView or a subclass such as EditText; any
    // other type throws ClassCastException during binding.
    view = Utils.findRequiredView(source, R.id.view_telephone_input_edittext, "method 'onContactSelectedToProcessOnKeyboard' and method 'onTelephoneInputChanged'");
    telephoneInput = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The handler's boolean is returned for every actionId. true tells the TextView that the
        // action was consumed, and false lets the default handling run.
        return target.onContactSelectedToProcessOnKeyboard();
      }
    });
    telephoneInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      // Only afterTextChanged forwards; the other two callbacks are empty, so the handler receives
      // the whole edited text once per change.
      @Override
      public void afterTextChanged(Editable editable) {
        target.onTelephoneInputChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(telephoneInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.view_transaction_bank_account_value_edittext, "method 'onBankSelectedToProcessOnKeyboard', method 'onInputBankAccountFocussed', method 'onBankAccountEntered', and method 'onInputtBankAccountChanged'");
    bankAccountInput = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        return target.onBankSelectedToProcessOnKeyboard();
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Receives true when the field gains focus and false when it loses it.
        target.onInputBankAccountFocussed(hasFocus);
      }
    });
    bankAccountInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Both handlers run on every edit, always in this order, and only the second receives the
        // text.
        target.onBankAccountEntered();
        target.onInputtBankAccountChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(bankAccountInputTextWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The listeners captured the constructor's target parameter, not this field. Only the
    // detaching below stops calls into the fragment; nulling the field marks the binding as
    // cleared.
    target = null;

    selectContactButton.setOnClickListener(null);
    selectContactButton = null;
    bankSelectContainer.setOnClickListener(null);
    bankSelectContainer = null;
    bankNextButton.setOnClickListener(null);
    bankNextButton = null;
    telephoneNextButton.setOnClickListener(null);
    telephoneNextButton = null;
    clearBankAccountButton.setOnClickListener(null);
    clearBankAccountButton = null;
    ((TextView) telephoneInput).setOnEditorActionListener(null);
    ((TextView) telephoneInput).removeTextChangedListener(telephoneInputTextWatcher);
    // Nulled only after removeTextChangedListener above has used it; reversing the two would leave
    // the watcher attached.
    telephoneInputTextWatcher = null;
    telephoneInput = null;
    ((TextView) bankAccountInput).setOnEditorActionListener(null);
    bankAccountInput.setOnFocusChangeListener(null);
    ((TextView) bankAccountInput).removeTextChangedListener(bankAccountInputTextWatcher);
    bankAccountInputTextWatcher = null;
    bankAccountInput = null;
  }
}
