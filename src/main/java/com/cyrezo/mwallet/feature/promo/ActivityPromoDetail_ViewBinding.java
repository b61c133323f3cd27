/*
 * Binds the promo detail activity's submit button to onSubmitClicked with a debounced click
 * listener, and detaches it in unbind, which throws if it is called twice.
 */
package com.cyrezo.mwallet.feature.promo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityPromoDetail_ViewBinding implements Unbinder {
  private ActivityPromoDetail target;

  private View viewSubmitButton;

  public ActivityPromoDetail_ViewBinding(final ActivityPromoDetail target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, naming onSubmitClicked in the error so the failing binding can
    // be identified.
    view =
        Utils.findRequiredView(
            source, R.id.view_promo_detail_action_submit_button, "method 'onSubmitClicked'");
    viewSubmitButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onSubmitClicked();
          }
        });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the reference from the button to the activity.
    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
