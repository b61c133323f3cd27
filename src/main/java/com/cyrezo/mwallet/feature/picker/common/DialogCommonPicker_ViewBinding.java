/*
 * Connects DialogCommonPicker to its clear button and search field. A debounced click calls
 * onClearSearchDataList, focus changes go to onSearchFieldFocused, and each completed edit of the
 * text goes to onSearchFieldChanged. The text watcher is kept in a field because unbind must
 * remove the same instance that was added.
 */
package com.cyrezo.mwallet.feature.picker.common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogCommonPicker_ViewBinding implements Unbinder {
  private DialogCommonPicker target;

  private View viewClear;

  private View viewSearch;

  private TextWatcher viewSearchTextWatcher;

  public DialogCommonPicker_ViewBinding(DialogCommonPicker target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_destination_picker_action_clear_imagebutton, "method 'onClearSearchDataList'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearSearchDataList();
      }
    });
    // This one view carries two handlers, so the required-view message names both methods, and the
    // TextView cast below assumes the id belongs to a text field.
    view = Utils.findRequiredView(source, R.id.view_destination_picker_search_edittext, "method 'onSearchFieldFocused' and method 'onSearchFieldChanged'");
    viewSearch = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onSearchFieldFocused(hasFocus);
      }
    });
    // Only afterTextChanged forwards, passing the live Editable, so the dialog sees the text after
    // every insertion or deletion; the other two callbacks do nothing.
    viewSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }
      
      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }
      
      @Override
      public void afterTextChanged(Editable editable) {
        target.onSearchFieldChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(viewSearchTextWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClear.setOnClickListener(null);
    viewClear = null;
    viewSearch.setOnFocusChangeListener(null);
    ((TextView) viewSearch).removeTextChangedListener(viewSearchTextWatcher);
    viewSearchTextWatcher = null;
    viewSearch = null;
  }
}
