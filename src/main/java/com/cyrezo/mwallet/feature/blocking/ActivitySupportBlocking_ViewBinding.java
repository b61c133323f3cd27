/*
 * Binds the main, secondary and close actions of a support-blocking layout to
 * ActivitySupportBlocking. The constructor looks up the three views in that order, keeps each one
 * and routes its debounced click to onMainActionSelected, onSecondaryActionSelected or
 * onBlockingCloseSelected. unbind, allowed once, detaches the listeners and drops every reference.
 */
package com.cyrezo.mwallet.feature.blocking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportBlocking_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. Its null value is the only state that marks the binding as spent.
   */
  private ActivitySupportBlocking target;

  private View mainActionView;

  private View secondaryActionView;

  private View closeView;

  public ActivitySupportBlocking_ViewBinding(ActivitySupportBlocking target, View source) {
    this.target = target;

    View view;
    // This id and the secondary-button id are also used by FragmentSupportBlocking_ViewBinding, so
    // both bindings expect the same ids in their layouts.
    view = Utils.findRequiredView(source, R.id.view_support_blocking_action_main_button, "method 'onMainActionSelected'");
    mainActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainActionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_blocking_action_secondary_button, "method 'onSecondaryActionSelected'");
    secondaryActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSecondaryActionSelected();
      }
    });
    // The close image button is specific to the activity binding. If it is missing, the throw here
    // leaves the main and secondary buttons already wired.
    view = Utils.findRequiredView(source, R.id.view_support_blocking_action_close_imagebutton, "method 'onBlockingCloseSelected'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Reaches the constructor's captured target, so the listener must be removed in unbind for
        // clicks to stop.
        target.onBlockingCloseSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call before any view field is touched, because those fields are null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mainActionView.setOnClickListener(null);
    mainActionView = null;
    secondaryActionView.setOnClickListener(null);
    secondaryActionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
