/*
 * Connects the close image button in the source view to the target's onClose method through a
 * debouncing click listener. Unbind detaches that listener and drops both references, so neither
 * the fragment nor the view stays reachable from this object.
 */
package com.cyrezo.mwallet.feature.transaction.payment.amount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentPaymentAmount_ViewBinding implements Unbinder {
  private FragmentPaymentAmount target;

  private View closeView;

  public FragmentPaymentAmount_ViewBinding(final FragmentPaymentAmount target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_support_pin_action_close_imagebutton, "method 'onClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is nulled first, a second unbind throws here before it can touch the
    // already-cleared closeView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
