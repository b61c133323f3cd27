/*
 * Wraps the view_template_liveness_detection layout under a ConstraintLayout root. bind resolves
 * nine children: a camera preview, a detection overlay, camera-facing and flash buttons, a
 * countdown text, a description label, a divider, an animation view and an included capture
 * toolbar. The toolbar is exposed as its own ViewToolbarCaptureBinding, made by binding the
 * included layout's root, so its inner views are reached through that nested object. inflate
 * always goes through bind, which stops at the first missing view and throws a
 * NullPointerException naming its resource.
 */
package module.feature.livenessdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import module.feature.capture.databinding.ViewToolbarCaptureBinding;
import module.feature.livenessdetection.R;
import module.feature.livenessdetection.overlay.LivenessDetectionOverlay;
import module.libraries.vision.camera.CaptureView;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.fab.WidgetCircularButtonNeutral;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplateLivenessDetectionBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot() as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptureView cameraPreview;

  /**
   * A nested binding, not a View; captureToolbar.getRoot() gives the toolbar's view.
   */
  @NonNull
  public final ViewToolbarCaptureBinding captureToolbar;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final WidgetLabelTitle descriptionTextView;

  @NonNull
  public final WidgetDividerHorizontal dividerSheet;

  @NonNull
  public final LivenessDetectionOverlay faceDetectionOverlay;

  @NonNull
  public final WidgetCircularButtonNeutral facingCamera;

  @NonNull
  public final WidgetCircularButtonNeutral flashCamera;

  @NonNull
  public final LottieAnimationView illustrationAnimation;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ViewTemplateLivenessDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptureView cameraPreview, @NonNull ViewToolbarCaptureBinding captureToolbar,
      @NonNull TextView countdownText, @NonNull WidgetLabelTitle descriptionTextView,
      @NonNull WidgetDividerHorizontal dividerSheet,
      @NonNull LivenessDetectionOverlay faceDetectionOverlay,
      @NonNull WidgetCircularButtonNeutral facingCamera,
      @NonNull WidgetCircularButtonNeutral flashCamera,
      @NonNull LottieAnimationView illustrationAnimation) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.captureToolbar = captureToolbar;
    this.countdownText = countdownText;
    this.descriptionTextView = descriptionTextView;
    this.dividerSheet = dividerSheet;
    this.faceDetectionOverlay = faceDetectionOverlay;
    this.facingCamera = facingCamera;
    this.flashCamera = flashCamera;
    this.illustrationAnimation = illustrationAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateLivenessDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateLivenessDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind gets the layout root rather than
    // the parent. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_template_liveness_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateLivenessDetectionBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a failure can be reported by name after the labelled
    // block.
    int id;
    missingId: {
      id = R.id.camera_preview;
      CaptureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.capture_toolbar;
      // Found as a plain View because the included layout is wrapped by its own binding just
      // below.
      View captureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (captureToolbar == null) {
        break missingId;
      }
      // Any exception from ViewToolbarCaptureBinding.bind propagates out of this method before the
      // remaining lookups here run.
      ViewToolbarCaptureBinding binding_captureToolbar = ViewToolbarCaptureBinding.bind(captureToolbar);

      id = R.id.countdown_text;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      WidgetLabelTitle descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider_sheet;
      WidgetDividerHorizontal dividerSheet = ViewBindings.findChildViewById(rootView, id);
      if (dividerSheet == null) {
        break missingId;
      }

      id = R.id.face_detection_overlay;
      LivenessDetectionOverlay faceDetectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectionOverlay == null) {
        break missingId;
      }

      id = R.id.facing_camera;
      // facingCamera and flashCamera have the same type, so only their IDs tell them apart;
      // swapping the IDs in the layout would still bind without error.
      WidgetCircularButtonNeutral facingCamera = ViewBindings.findChildViewById(rootView, id);
      if (facingCamera == null) {
        break missingId;
      }

      id = R.id.flash_camera;
      WidgetCircularButtonNeutral flashCamera = ViewBindings.findChildViewById(rootView, id);
      if (flashCamera == null) {
        break missingId;
      }

      id = R.id.illustration_animation;
      LottieAnimationView illustrationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (illustrationAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all nine
      // children were found.
      return new ViewTemplateLivenessDetectionBinding((ConstraintLayout) rootView, cameraPreview,
          binding_captureToolbar, countdownText, descriptionTextView, dividerSheet,
          faceDetectionOverlay, facingCamera, flashCamera, illustrationAnimation);
    }
    // getResourceName turns the last attempted ID into its package:type/entry name for the
    // message; for example, a missing flash_camera is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
