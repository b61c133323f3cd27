/*
 * Binds ActivityPickerBank's search controls. A debounced clear button calls
 * onClearSearchDataList. The search field forwards keyboard actions, with their action id, to
 * onSearchFieldEntered, and forwards each finished edit to onSearchFieldChanged. unbind detaches
 * the click, editor and text listeners, using the stored watcher instance, and clears every
 * reference; a second call throws.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.pickerbank;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityPickerBank_ViewBinding implements Unbinder {
  private ActivityPickerBank target;

  private View clearImageButton;

  private View searchEditText;

  private TextWatcher searchEditTextTextWatcher;

  public ActivityPickerBank_ViewBinding(final ActivityPickerBank target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_destination_picker_action_clear_imagebutton, "method 'onClearSearchDataList'");
    clearImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearSearchDataList();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_destination_picker_search_edittext, "method 'onSearchFieldEntered' and method 'onSearchFieldChanged'");
    searchEditText = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Unlike the method fragment's handlers, this one receives the action id, so it can tell
        // one IME action from another. Its return value decides whether the event counts as
        // handled.
        return target.onSearchFieldEntered(actionId);
      }
    });
    searchEditTextTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // The other two watcher callbacks are empty, so this is the only path by which edits reach
        // the activity.
        target.onSearchFieldChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(searchEditTextTextWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clearImageButton.setOnClickListener(null);
    clearImageButton = null;
    ((TextView) searchEditText).setOnEditorActionListener(null);
    ((TextView) searchEditText).removeTextChangedListener(searchEditTextTextWatcher);
    // Cleared only after the watcher has been passed to removeTextChangedListener; otherwise the
    // field would keep delivering edits to onSearchFieldChanged.
    searchEditTextTextWatcher = null;
    searchEditText = null;
  }
}
