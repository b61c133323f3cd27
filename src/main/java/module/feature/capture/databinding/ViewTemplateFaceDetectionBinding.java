/*
 * Gives typed fields for the face detection screen: a countdown animation, the camera preview, the
 * included toolbar, a description label, a detection overlay and a guideline. bind looks up six
 * ids in a fixed order and binds the toolbar's own layout as soon as it is found, so toolbar
 * errors come from that nested bind. The first missing view stops the lookup with a null pointer
 * exception naming its id. inflate creates the layout without attaching it and adds it to the
 * parent only on request.
 */
package module.feature.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import module.feature.capture.R;
import module.feature.capture.overlay.FaceDetectionOverlay;
import module.libraries.vision.camera.CaptureView;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplateFaceDetectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView cameraCountdownView;

  @NonNull
  public final CaptureView cameraPreview;

  /**
   * This field holds the binding of the included toolbar layout, built by that layout's own bind,
   * not a bare view.
   */
  @NonNull
  public final ViewToolbarCaptureBinding captureToolbar;

  @NonNull
  public final WidgetLabelTitle descriptionTextView;

  @NonNull
  public final FaceDetectionOverlay faceDetectionOverlay;

  @NonNull
  public final Guideline guideline;

  private ViewTemplateFaceDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView cameraCountdownView, @NonNull CaptureView cameraPreview,
      @NonNull ViewToolbarCaptureBinding captureToolbar,
      @NonNull WidgetLabelTitle descriptionTextView,
      @NonNull FaceDetectionOverlay faceDetectionOverlay, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.cameraCountdownView = cameraCountdownView;
    this.cameraPreview = cameraPreview;
    this.captureToolbar = captureToolbar;
    this.descriptionTextView = descriptionTextView;
    this.faceDetectionOverlay = faceDetectionOverlay;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateFaceDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout standalone, with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateFaceDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout itself. attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_template_face_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateFaceDetectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.camera_countdown_view;
      LottieAnimationView cameraCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (cameraCountdownView == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      CaptureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.capture_toolbar;
      View captureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (captureToolbar == null) {
        break missingId;
      }
      // The nested bind runs at this point in the order. A missing toolbar child therefore throws
      // before description_text_view, face_detection_overlay or guideline is checked.
      ViewToolbarCaptureBinding binding_captureToolbar = ViewToolbarCaptureBinding.bind(captureToolbar);

      id = R.id.description_text_view;
      WidgetLabelTitle descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.face_detection_overlay;
      FaceDetectionOverlay faceDetectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectionOverlay == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast is the last check and runs only once all six
      // lookups have succeeded.
      return new ViewTemplateFaceDetectionBinding((ConstraintLayout) rootView,
          cameraCountdownView, cameraPreview, binding_captureToolbar, descriptionTextView,
          faceDetectionOverlay, guideline);
    }
    // id names the view that broke the lookup. For example, if face_detection_overlay is absent,
    // guideline is never tried and is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
