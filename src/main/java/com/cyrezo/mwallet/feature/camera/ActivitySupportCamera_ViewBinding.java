/*
 * Routes the capture, facing-switch and close buttons of a camera screen to ActivitySupportCamera,
 * each through a debouncing listener that calls one target method. The constructor binds them in
 * that order. unbind removes the three listeners and references and may be called once.
 */
package com.cyrezo.mwallet.feature.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportCamera_ViewBinding implements Unbinder {
  private ActivitySupportCamera target;

  /**
   * These three fields exist only so that unbind can reach the same view instances that received
   * listeners.
   */
  private View captureView;

  private View facingView;

  private View closeView;

  public ActivitySupportCamera_ViewBinding(ActivitySupportCamera target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_vision_camera_action_capture_fab, "method 'onCameraCaptureSelected'");
    captureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCameraCaptureSelected();
      }
    });
    // The facing-switch button is the one view this binding requires beyond the CameraX variant.
    // If it is absent, the throw leaves the capture button already wired.
    view = Utils.findRequiredView(source, R.id.view_vision_camera_action_facing_imagebutton, "method 'onCameraFacingChangeSelected'");
    facingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Delegates to onCameraFacingChangeSelected on the captured constructor argument, so
        // removing the listener is what stops further calls after unbind.
        target.onCameraFacingChangeSelected();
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
    // On a second unbind the null target makes this throw, before the already-null view fields
    // below are dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    captureView.setOnClickListener(null);
    captureView = null;
    facingView.setOnClickListener(null);
    facingView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
