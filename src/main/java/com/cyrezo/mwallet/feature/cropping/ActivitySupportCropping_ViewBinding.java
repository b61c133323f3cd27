/*
 * Wires the cropping screen's use, close and retake buttons to the activity. Each view found under
 * source is stored and given a debounced click listener that calls one target method. unbind
 * clears all three and throws on a second call.
 */
package com.cyrezo.mwallet.feature.cropping;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportCropping_ViewBinding implements Unbinder {
  private ActivitySupportCropping target;

  private View useImageButton;

  private View closeImageButton;

  private View retakeImageButton;

  public ActivitySupportCropping_ViewBinding(final ActivitySupportCropping target, View source) {
    this.target = target;

    View view;
    // If any of the three ids is missing from source, findRequiredView throws and the constructor
    // stops before the remaining buttons are wired.
    view = Utils.findRequiredView(source, R.id.view_support_cropping_action_use_imagebutton, "method 'onCroppingImageSelected'");
    useImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCroppingImageSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_cropping_action_close_imagebutton, "method 'onCroppingImageClosed'");
    closeImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCroppingImageClosed();
      }
    });
    // The retake button is routed to onPreviewImageCancel, so a tap on it runs the same handler as
    // cancelling the preview.
    view = Utils.findRequiredView(source, R.id.view_support_cropping_action_retake_imagebutton, "method 'onPreviewImageCancel'");
    retakeImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviewImageCancel();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind fail at the check above before it touches the
    // already-cleared view fields.
    target = null;

    // Removing each click listener before dropping its view stops a late tap from calling into a
    // target that is being torn down.
    useImageButton.setOnClickListener(null);
    useImageButton = null;
    closeImageButton.setOnClickListener(null);
    closeImageButton = null;
    retakeImageButton.setOnClickListener(null);
    retakeImageButton = null;
  }
}
