/*
 * Binds two views of the activity, the main update button and the toolbar help text, to
 * onUpdateSelected and onHelpSelected through debouncing click listeners. Unbind clears both
 * listeners and field references, and may be called only once.
 */
package com.cyrezo.mwallet.feature.kyc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public final class ActivityPengkinianData_ViewBinding implements Unbinder {

  private ActivityPengkinianData target;
  private View updateButton;
  private View helpButton;

  public ActivityPengkinianData_ViewBinding(final ActivityPengkinianData target, View source) {
    this.target = target;

    View view;
    // One local variable is reused for both lookups; each view is also saved in its own field so
    // that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.view_support_pengkinian_data_main_button, "method 'onUpdateSelected'");
    updateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUpdateSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_help_activity_toolbar_textview, "method 'onHelpSelected'");
    helpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHelpSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    updateButton.setOnClickListener(null);
    updateButton = null;
    helpButton.setOnClickListener(null);
    helpButton = null;
  }

}
