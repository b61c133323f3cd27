/*
 * Wires two menu views of a DialogPickerMenu to its edit and save handlers. It keeps both views in
 * fields so that unbind can later detach the click listeners and drop the target reference.
 */
package com.cyrezo.mwallet.feature.picker.menu;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogPickerMenu_ViewBinding implements Unbinder {
  private DialogPickerMenu target;

  private View editFavoriteView;

  private View saveFavoriteView;

  public DialogPickerMenu_ViewBinding(final DialogPickerMenu target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the quoted text only names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.view_menu_picker_action_edit_textview, "method 'onEditFavoriteSelected'");
    editFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditFavoriteSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_menu_picker_action_save_textview, "method 'onSaveFavoriteSelected'");
    saveFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveFavoriteSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, because a null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    editFavoriteView.setOnClickListener(null);
    editFavoriteView = null;
    saveFavoriteView.setOnClickListener(null);
    saveFavoriteView = null;
  }
}
