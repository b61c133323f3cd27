/*
 * Sends clicks from three buttons on the support preview activity (use, close and retake) to
 * onCroppingImageSelected, onCroppingImageClosed and onPreviewImageCancel. Each goes through a
 * debounced listener so that rapid repeat taps are ignored. Each view is kept in a field so unbind
 * can clear its listener. unbind nulls the target first, which makes any second call throw.
 */
package com.cyrezo.mwallet.feature.preview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportPreview_ViewBinding implements Unbinder {
  private ActivitySupportPreview target;

  private View viewUseButton;

  private View viewCloseButton;

  private View viewRetakeButton;

  public ActivitySupportPreview_ViewBinding(
      final ActivitySupportPreview target, View source) {
    this.target = target;

    View view;
    // Each of the three lookups throws if its id is absent, so all three buttons must be in the
    // layout before binding succeeds.
    view =
        Utils.findRequiredView(
            source,
            R.id.view_support_preview_action_use_imagebutton,
            "method 'onCroppingImageSelected'");
    viewUseButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onCroppingImageSelected();
          }
        });
    view =
        Utils.findRequiredView(
            source,
            R.id.view_support_preview_action_close_imagebutton,
            "method 'onCroppingImageClosed'");
    viewCloseButton = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onCroppingImageClosed();
          }
        });
    view =
        Utils.findRequiredView(
            source,
            R.id.view_support_preview_action_retake_imagebutton,
            "method 'onPreviewImageCancel'");
    viewRetakeButton = view;
    // The retake button's click calls onPreviewImageCancel.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onPreviewImageCancel();
          }
        });
  }

  @Override
  public void unbind() {
    // The null target means unbind already ran, and the view fields below would already be null.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are set to null before each field is dropped, so the buttons no longer hold a
    // reference to the activity.
    viewUseButton.setOnClickListener(null);
    viewUseButton = null;
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewRetakeButton.setOnClickListener(null);
    viewRetakeButton = null;
  }
}
