/*
 * Gives typed fields for the capture screen: the camera preview, the capture, facing and flash
 * controls, and two included sub-layouts. bind checks six ids in a fixed order. The toolbar and
 * masking views are wrapped in their own bindings straight away, so an error in a nested layout
 * surfaces from its own bind. The first missing view ends the lookup with a null pointer exception
 * naming its id. inflate creates the layout without attaching it and adds it to the parent only on
 * request.
 */
package module.feature.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.capture.R;
import module.libraries.vision.camera.CaptureView;
import module.libraries.widget.fab.WidgetCircularButtonNeutral;

public final class ViewTemplateCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptureView cameraPreview;

  @NonNull
  public final AppCompatImageView captureCamera;

  /**
   * This field holds the binding of the included toolbar layout, not a bare view, so its children
   * can be reached without further lookups.
   */
  @NonNull
  public final ViewToolbarCaptureBinding captureToolbar;

  @NonNull
  public final WidgetCircularButtonNeutral facingCamera;

  @NonNull
  public final WidgetCircularButtonNeutral flashCamera;

  /**
   * This field holds the binding of the included masking layout. Its five children were already
   * checked when this binding was built.
   */
  @NonNull
  public final ViewMaskingCaptureLayoutBinding maskingLayout;

  private ViewTemplateCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptureView cameraPreview, @NonNull AppCompatImageView captureCamera,
      @NonNull ViewToolbarCaptureBinding captureToolbar,
      @NonNull WidgetCircularButtonNeutral facingCamera,
      @NonNull WidgetCircularButtonNeutral flashCamera,
      @NonNull ViewMaskingCaptureLayoutBinding maskingLayout) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.captureCamera = captureCamera;
    this.captureToolbar = captureToolbar;
    this.facingCamera = facingCamera;
    this.flashCamera = flashCamera;
    this.maskingLayout = maskingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the binding's root is the layout itself. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_template_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.camera_preview;
      CaptureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.capture_camera;
      AppCompatImageView captureCamera = ViewBindings.findChildViewById(rootView, id);
      if (captureCamera == null) {
        break missingId;
      }

      id = R.id.capture_toolbar;
      View captureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (captureToolbar == null) {
        break missingId;
      }
      // The nested bind runs before facing_camera is looked up. If a toolbar child is missing, the
      // exception names that inner id and this binding's later ids are never checked.
      ViewToolbarCaptureBinding binding_captureToolbar = ViewToolbarCaptureBinding.bind(captureToolbar);

      id = R.id.facing_camera;
      WidgetCircularButtonNeutral facingCamera = ViewBindings.findChildViewById(rootView, id);
      if (facingCamera == null) {
        break missingId;
      }

      id = R.id.flash_camera;
      WidgetCircularButtonNeutral flashCamera = ViewBindings.findChildViewById(rootView, id);
      if (flashCamera == null) {
        break missingId;
      }

      id = R.id.masking_layout;
      View maskingLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskingLayout == null) {
        break missingId;
      }
      // The same rule holds here: any of the masking layout's five ids that is missing is reported
      // from its bind, not as masking_layout.
      ViewMaskingCaptureLayoutBinding binding_maskingLayout = ViewMaskingCaptureLayoutBinding.bind(maskingLayout);

      // The root must be a ConstraintLayout, otherwise the cast throws after every lookup,
      // including the nested ones, has passed.
      return new ViewTemplateCaptureBinding((ConstraintLayout) rootView, cameraPreview,
          captureCamera, binding_captureToolbar, facingCamera, flashCamera, binding_maskingLayout);
    }
    // id is the last id assigned before the break. For example, a missing flash_camera is reported
    // even though masking_layout was never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
