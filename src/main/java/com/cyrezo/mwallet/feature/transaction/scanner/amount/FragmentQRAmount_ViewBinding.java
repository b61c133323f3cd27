/*
 * Wires the close button in a FragmentQRAmount's view to its onEnterAmountCloseSelected handler,
 * and unbind removes that wiring again; the constructor must run first, and unbind may run only
 * once.
 */
package com.cyrezo.mwallet.feature.transaction.scanner.amount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentQRAmount_ViewBinding implements Unbinder {
  private FragmentQRAmount target;

  private View closeImageButton;

  public FragmentQRAmount_ViewBinding(final FragmentQRAmount target, View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the quoted text names the handler in that error.
    view = Utils.findRequiredView(source, R.id.view_support_pin_action_close_imagebutton, "method 'onEnterAmountCloseSelected'");
    closeImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEnterAmountCloseSelected();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentQRAmount target = this.target;
    // Because target is cleared before the listener is detached, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeImageButton.setOnClickListener(null);
    closeImageButton = null;
  }
}
