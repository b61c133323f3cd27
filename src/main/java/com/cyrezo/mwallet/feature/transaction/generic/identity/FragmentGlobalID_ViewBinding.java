/*
 * Binds four views of a FragmentGlobalID layout: the submit, contact and scan buttons and the ID
 * input field, each sending clicks to a fragment method. The ID field also gets a TextWatcher, so
 * every edit reaches the fragment as the whole Editable after the change. The watcher is kept in a
 * field because unbind must pass that same instance back to removeTextChangedListener. unbind then
 * clears every reference and leaves the binder unusable.
 */
package com.cyrezo.mwallet.feature.transaction.generic.identity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentGlobalID_ViewBinding implements Unbinder {
  private FragmentGlobalID target;

  private View viewSubmitButton;

  private View viewContactButton;

  private View viewScanButton;

  private View viewIdInput;

  /**
   * This must be the same instance that was added to the ID field; removing a different one would
   * leave the old watcher attached.
   */
  private TextWatcher viewIdInputTextWatcher;

  public FragmentGlobalID_ViewBinding(final FragmentGlobalID target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_global_id_action_submit_button, "method 'onSubmitButtonClicked'");
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onSubmitButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_global_id_contact_imagebutton, "method 'onContactSelected'");
    viewContactButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onContactSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_global_id_scan_imagebutton, "method 'onScanClicked'");
    viewScanButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onScanClicked();
      }
    });
    // This one view carries both a click handler and a text watcher, so the error text names both
    // methods.
    view = Utils.findRequiredView(source, R.id.view_global_id_input_edittext, "method 'onIDNumberInput' and method 'onIDFieldChanged'");
    viewIdInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onIDNumberInput();
      }
    });
    // Only afterTextChanged is forwarded; the other two callbacks are left empty.
    viewIdInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onIDFieldChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewIdInputTextWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
    viewContactButton.setOnClickListener(null);
    viewContactButton = null;
    viewScanButton.setOnClickListener(null);
    viewScanButton = null;
    // The ID field needs both its click listener and its watcher removed before its references are
    // dropped.
    viewIdInput.setOnClickListener(null);
    ((TextView) viewIdInput).removeTextChangedListener(viewIdInputTextWatcher);
    viewIdInputTextWatcher = null;
    viewIdInput = null;
  }
}
