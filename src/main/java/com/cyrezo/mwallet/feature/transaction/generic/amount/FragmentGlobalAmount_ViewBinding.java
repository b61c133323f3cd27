/*
 * Wires the close button in a FragmentGlobalAmount layout so that a debounced click calls the
 * fragment's onClose, and removes that listener again on unbind.
 */
package com.cyrezo.mwallet.feature.transaction.generic.amount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentGlobalAmount_ViewBinding implements Unbinder {
  private FragmentGlobalAmount target;

  private View viewCloseButton;

  public FragmentGlobalAmount_ViewBinding(final FragmentGlobalAmount target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_support_pin_action_close_imagebutton, "method 'onClose'");
    viewCloseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    // Only one unbind is allowed per binder; a repeat call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
