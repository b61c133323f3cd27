/*
 * Routes the capture and close buttons of a camera screen to ActivitySupportCameraX, calling
 * onCameraCaptureSelected or onCameraCaptureClosed on each debounced click. unbind, allowed once,
 * removes both listeners and references.
 */
package com.cyrezo.mwallet.feature.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportCameraX_ViewBinding implements Unbinder {
  private ActivitySupportCameraX target;

  private View captureView;

  private View closeView;

  public ActivitySupportCameraX_ViewBinding(ActivitySupportCameraX target, View source) {
    this.target = target;

    View view;
    // A capture view with this id and a close view with the id below are also looked up by
    // ActivitySupportCamera_ViewBinding. Unlike that binding, this one expects no facing-switch
    // button.
    view = Utils.findRequiredView(source, R.id.view_vision_camera_action_capture_fab, "method 'onCameraCaptureSelected'");
    captureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Repeated rapid taps are collapsed by the debouncing listener, so a quick double tap
        // yields one capture call.
        target.onCameraCaptureSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_vision_camera_action_close_imagebutton, "method 'onCameraCaptureClosed'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraCaptureClosed();
      }
    });
  }

  @Override
  public void unbind() {
    // Fails fast on repeated unbind instead of dereferencing the already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    captureView.setOnClickListener(null);
    captureView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
