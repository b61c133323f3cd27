/*
 * Wires two clicks on an ActivityHistoryDetail: the help button calls onHelpClicked and the save
 * button calls onFavoriteClicked. Both views are kept in fields so that unbind can detach their
 * listeners.
 */
package com.cyrezo.mwallet.feature.transaction.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityHistoryDetail_ViewBinding implements Unbinder {
  private ActivityHistoryDetail target;

  private View helpButton;

  private View saveButton;

  public ActivityHistoryDetail_ViewBinding(final ActivityHistoryDetail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source lacks this id, and the quoted text names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.view_history_detail_action_help_button, "method 'onHelpClicked'");
    helpButton = view;
    // Butterknife's debouncing listener drops a click that comes right after another one, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_history_detail_action_save_button, "method 'onFavoriteClicked'");
    saveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFavoriteClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    helpButton.setOnClickListener(null);
    helpButton = null;
    saveButton.setOnClickListener(null);
    saveButton = null;
  }
}
