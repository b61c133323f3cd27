/*
 * Gives typed access to the views of the fragment_kyc_liveness_camera layout: a camera capture
 * view, a face detection overlay, a Lottie animation, a countdown text, a divider and labels under
 * a ConstraintLayout root. inflate builds the layout and delegates to bind; bind resolves the
 * seven children by id and throws NullPointerException with the resource name of the first one not
 * found. The binding only stores references, so starting the camera, driving the overlay and
 * playing the animation are left to the caller.
 */
package module.feature.kyc.databinding;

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

import module.feature.kyc.R;
import module.feature.kyc.presentation.custom.KYCLivenessOverlay;
import module.libraries.vision.camera.CaptureView;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentKycLivenessCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptureView cameraPreview;

  /**
   * Declared as plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View captureToolbar;

  /**
   * A platform TextView, so any TextView subclass with this id is accepted.
   */
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final WidgetLabelTitle descriptionTextView;

  @NonNull
  public final WidgetDividerHorizontal dividerSheet;

  /**
   * Typed as the feature's own overlay class; a view of another class under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final KYCLivenessOverlay faceDetectionOverlay;

  @NonNull
  public final LottieAnimationView illustrationAnimation;

  /**
   * Only bind calls this, after checking every reference for null.
   */
  private FragmentKycLivenessCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptureView cameraPreview, @NonNull View captureToolbar,
      @NonNull TextView countdownText, @NonNull WidgetLabelTitle descriptionTextView,
      @NonNull WidgetDividerHorizontal dividerSheet, @NonNull KYCLivenessOverlay faceDetectionOverlay,
      @NonNull LottieAnimationView illustrationAnimation) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.captureToolbar = captureToolbar;
    this.countdownText = countdownText;
    this.descriptionTextView = descriptionTextView;
    this.dividerSheet = dividerSheet;
    this.faceDetectionOverlay = faceDetectionOverlay;
    this.illustrationAnimation = illustrationAnimation;
  }

  /**
   * Returns the root exactly as bind received it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentKycLivenessCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycLivenessCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but with attachToRoot false, so the inflated root
    // comes back for bind rather than parent.
    View root = inflater.inflate(R.layout.fragment_kyc_liveness_camera, parent, false);
    // parent must not be null when attaching, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycLivenessCameraBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only a break exits this block without returning, and id then holds the failed lookup.
    missingId: {
      id = R.id.camera_preview;
      CaptureView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.capture_toolbar;
      // findChildViewById returns null for an absent id, which triggers the break.
      View captureToolbar = ViewBindings.findChildViewById(rootView, id);
      if (captureToolbar == null) {
        break missingId;
      }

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
      KYCLivenessOverlay faceDetectionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (faceDetectionOverlay == null) {
        break missingId;
      }

      id = R.id.illustration_animation;
      LottieAnimationView illustrationAnimation = ViewBindings.findChildViewById(rootView, id);
      if (illustrationAnimation == null) {
        break missingId;
      }

      // All seven lookups have passed here; the cast to ConstraintLayout throws ClassCastException
      // if the layout root is some other class.
      return new FragmentKycLivenessCameraBinding((ConstraintLayout) rootView, cameraPreview,
          captureToolbar, countdownText, descriptionTextView, dividerSheet, faceDetectionOverlay,
          illustrationAnimation);
    }
    // If only face_detection_overlay is absent, five lookups succeed, the sixth breaks, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
