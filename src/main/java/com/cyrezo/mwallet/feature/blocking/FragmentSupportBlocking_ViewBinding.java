/*
 * Binds the main and secondary action buttons of a support-blocking layout to
 * FragmentSupportBlocking, forwarding each debounced click to the target method with the same name
 * as in the activity variant. It has no close button. unbind removes both listeners and references
 * and may run only once.
 */
package com.cyrezo.mwallet.feature.blocking;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentSupportBlocking_ViewBinding implements Unbinder {
  private FragmentSupportBlocking target;

  private View mainActionView;

  private View secondaryActionView;

  public FragmentSupportBlocking_ViewBinding(FragmentSupportBlocking target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException here, and the secondary button is then never
    // looked up.
    view = Utils.findRequiredView(source, R.id.view_support_blocking_action_main_button, "method 'onMainActionSelected'");
    mainActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The closure holds the constructor argument, so only removing this listener in unbind
        // stops the forwarding.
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
  }

  @Override
  public void unbind() {
    // The null target marks an earlier unbind. Checking it first avoids a NullPointerException on
    // the cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    mainActionView.setOnClickListener(null);
    mainActionView = null;
    secondaryActionView.setOnClickListener(null);
    secondaryActionView = null;
  }
}
