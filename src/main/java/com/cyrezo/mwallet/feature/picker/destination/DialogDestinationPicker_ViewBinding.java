/*
 * Binds DialogDestinationPicker's clear button and search field. Clicks go to
 * onClearSearchDataList, keyboard actions to onSearchFieldEntered, focus changes to onFocusChanged
 * and completed edits to onSearchFieldChanged. It looks up the same two view ids as the common
 * picker's binding. unbind reverses each registration and throws if it is called a second time.
 */
package com.cyrezo.mwallet.feature.picker.destination;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogDestinationPicker_ViewBinding implements Unbinder {
  private DialogDestinationPicker target;

  private View viewClear;

  private View viewSearch;

  private TextWatcher viewSearchTextWatcher;

  public DialogDestinationPicker_ViewBinding(DialogDestinationPicker target, View source) {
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
    view = Utils.findRequiredView(source, R.id.view_destination_picker_search_edittext, "method 'onSearchFieldEntered', method 'onFocusChanged', and method 'onSearchFieldChanged'");
    viewSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return target.onSearchFieldEntered(actionId);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChanged(hasFocus);
      }
    });
    // The watcher is held in a field so that unbind can remove this exact instance; only
    // afterTextChanged forwards anything.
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
    ((TextView) viewSearch).setOnEditorActionListener(null);
    viewSearch.setOnFocusChangeListener(null);
    ((TextView) viewSearch).removeTextChangedListener(viewSearchTextWatcher);
    viewSearchTextWatcher = null;
    viewSearch = null;
  }
}
