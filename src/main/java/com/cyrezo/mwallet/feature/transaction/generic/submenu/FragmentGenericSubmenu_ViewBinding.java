/*
 * Binds a FragmentGenericSubmenu layout: a clear button whose debounced click calls
 * onClearButtonClicked, and a search field whose text changes reach onSearchFieldChanged. The
 * search field gets no click listener, only a TextWatcher. That watcher is stored so unbind can
 * remove the same instance.
 */
package com.cyrezo.mwallet.feature.transaction.generic.submenu;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentGenericSubmenu_ViewBinding implements Unbinder {
  private FragmentGenericSubmenu target;

  private View viewClearButton;

  private View viewSearchInput;

  /**
   * Kept for unbind, because the watcher captures the fragment directly and would go on calling it
   * if left on the field.
   */
  private TextWatcher viewSearchInputTextWatcher;

  public FragmentGenericSubmenu_ViewBinding(final FragmentGenericSubmenu target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_prepaid_region_list_action_clear_imagebutton, "method 'onClearButtonClicked'");
    viewClearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClearButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_prepaid_region_list_search_edittext, "method 'onSearchFieldChanged'");
    viewSearchInput = view;
    // Only afterTextChanged forwards, once per edit, with the field's full current text.
    viewSearchInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onSearchFieldChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(viewSearchInputTextWatcher);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Unlike the clear button, the search field has only its watcher to remove, so no
    // setOnClickListener(null) is called on it.
    viewClearButton.setOnClickListener(null);
    viewClearButton = null;
    ((TextView) viewSearchInput).removeTextChangedListener(viewSearchInputTextWatcher);
    viewSearchInputTextWatcher = null;
    viewSearchInput = null;
  }
}
