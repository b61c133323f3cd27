/*
 * Gives typed fields for the views of the masking capture layout, so callers do not look them up
 * by id again. inflate creates the layout without attaching it, adds it to a parent if asked, and
 * then hands the root to bind. bind looks up five required child views in a fixed order. The first
 * one that is missing stops the lookup and raises a null pointer exception naming that id, so a
 * partly filled binding is never returned.
 */
package module.feature.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.capture.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewMaskingCaptureLayoutBinding implements ViewBinding {
  /**
   * This is the layout's own root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelTitle descriptionTextView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View maskingBottom;

  @NonNull
  public final AppCompatImageView maskingGuide;

  @NonNull
  public final View maskingTop;

  private ViewMaskingCaptureLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelTitle descriptionTextView, @NonNull Guideline guideline,
      @NonNull View maskingBottom, @NonNull AppCompatImageView maskingGuide,
      @NonNull View maskingTop) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.guideline = guideline;
    this.maskingBottom = maskingBottom;
    this.maskingGuide = maskingGuide;
    this.maskingTop = maskingTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMaskingCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaskingCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root and not the parent.
    // When attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.view_masking_capture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaskingCaptureLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.description_text_view;
      WidgetLabelTitle descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.masking_bottom;
      View maskingBottom = ViewBindings.findChildViewById(rootView, id);
      if (maskingBottom == null) {
        break missingId;
      }

      id = R.id.masking_guide;
      AppCompatImageView maskingGuide = ViewBindings.findChildViewById(rootView, id);
      if (maskingGuide == null) {
        break missingId;
      }

      id = R.id.masking_top;
      View maskingTop = ViewBindings.findChildViewById(rootView, id);
      if (maskingTop == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, but only after all five lookups have succeeded.
      return new ViewMaskingCaptureLayoutBinding((ConstraintLayout) rootView, descriptionTextView,
          guideline, maskingBottom, maskingGuide, maskingTop);
    }
    // id still holds the last id tried, which is the missing one. For example, if masking_guide is
    // absent, the message names masking_guide and masking_top is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
