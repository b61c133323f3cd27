/*
 * Binds the point-detail dialog's submit button to onPointClicked through a debounced click
 * listener, and removes that listener in unbind, which may run only once.
 */
package com.cyrezo.mwallet.feature.point;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogPointDetail_ViewBinding implements Unbinder {
  private DialogPointDetail target;

  private View viewSubmitButton;

  public DialogPointDetail_ViewBinding(final DialogPointDetail target, View source) {
    this.target = target;

    View view;
    // Throws if the submit button id is missing from the source view, so a layout without it fails
    // during binding.
    view =
        Utils.findRequiredView(
            source,
            R.id.view_prepaid_transaction_detail_action_submit_button,
            "method 'onPointClicked'");
    viewSubmitButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onPointClicked();
          }
        });
  }

  @Override
  public void unbind() {
    // Nulling target marks this binding as cleared, so a repeat call throws here.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
