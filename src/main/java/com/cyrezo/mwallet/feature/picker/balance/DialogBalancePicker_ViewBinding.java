/*
 * Attaches the dialog's positive button to onCloseSelected through a debounced click listener, so
 * rapid taps dismiss the dialog once. unbind removes that listener and releases the dialog.
 */
package com.cyrezo.mwallet.feature.picker.balance;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogBalancePicker_ViewBinding implements Unbinder {
  private DialogBalancePicker target;

  private View positiveButtonView;

  public DialogBalancePicker_ViewBinding(final DialogBalancePicker target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_confirmation_action_positive_button, "method 'onCloseSelected'");
    positiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseSelected();
      }
    });
  }

  @Override
  public void unbind() {
    final DialogBalancePicker target = this.target;
    // A second unbind throws here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    positiveButtonView.setOnClickListener(null);
    positiveButtonView = null;
  }
}
