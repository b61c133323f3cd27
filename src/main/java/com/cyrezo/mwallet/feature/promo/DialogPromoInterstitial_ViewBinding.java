/*
 * Wires the promo interstitial dialog's content image, main button and close button to
 * onPromoInterstitialSelected, onCallToActionSelected and onActionDismissDialogSelected through
 * debounced click listeners. The content image is clickable as well as the main button, so tapping
 * the picture reaches its own handler. Each view is kept in a field so unbind can clear its
 * listener, and unbind may run only once.
 */
package com.cyrezo.mwallet.feature.promo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogPromoInterstitial_ViewBinding implements Unbinder {
  private DialogPromoInterstitial target;

  private View viewContentImage;

  private View viewMainButton;

  private View viewCloseButton;

  public DialogPromoInterstitial_ViewBinding(
      final DialogPromoInterstitial target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, so all three views must exist in the dialog layout
    // before any listener is attached.
    view =
        Utils.findRequiredView(
            source,
            R.id.view_promo_interstitial_content_imageview,
            "method 'onPromoInterstitialSelected'");
    viewContentImage = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onPromoInterstitialSelected();
          }
        });
    view =
        Utils.findRequiredView(
            source, R.id.view_promo_interstitial_action_main_button, "method 'onCallToActionSelected'");
    viewMainButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onCallToActionSelected();
          }
        });
    // The close button calls onActionDismissDialogSelected; this binding does not dismiss the
    // dialog itself.
    view =
        Utils.findRequiredView(
            source,
            R.id.view_promo_interstitial_action_close_imagebutton,
            "method 'onActionDismissDialogSelected'");
    viewCloseButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onActionDismissDialogSelected();
          }
        });
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws before touching the already nulled views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are cleared in the same order they were set, and each field is dropped right after
    // its view is detached.
    viewContentImage.setOnClickListener(null);
    viewContentImage = null;
    viewMainButton.setOnClickListener(null);
    viewMainButton = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
  }
}
