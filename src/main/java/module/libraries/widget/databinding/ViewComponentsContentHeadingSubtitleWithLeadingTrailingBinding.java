/*
 * Binds a layout whose ConstraintLayout root holds a LabelHeadingSubtitle, found under
 * label_title_description_view, plus leading and trailing LinearLayout containers. inflate always
 * inflates detached, attaches only on request and hands the root to bind. bind needs all three ids
 * and throws a NullPointerException naming the first that is missing.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.component.ui.label.LabelHeadingSubtitle;

public final class ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is named after the id label_title_description_view but typed as
   * LabelHeadingSubtitle, so the view at that id must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LabelHeadingSubtitle labelTitleDescriptionView;

  @NonNull
  public final LinearLayout leadingView;

  @NonNull
  public final LinearLayout trailingView;

  private ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LabelHeadingSubtitle labelTitleDescriptionView, @NonNull LinearLayout leadingView,
      @NonNull LinearLayout trailingView) {
    this.rootView = rootView;
    this.labelTitleDescriptionView = labelTitleDescriptionView;
    this.leadingView = leadingView;
    this.trailingView = trailingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is always this layout's ConstraintLayout even when a parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_components_content_heading_subtitle_with_leading_trailing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding bind(
      @NonNull View rootView) {
    // i always holds the id of the view currently being looked up, so a missing one can be reported
    int i;
    missingId: {
      // If the label is absent, the message names label_title_description_view, and the two
      // containers are not looked up.
      i = R.id.label_title_description_view;
      LabelHeadingSubtitle labelTitleDescriptionView = ViewBindings.findChildViewById(rootView, i);
      if (labelTitleDescriptionView == null) {
        break missingId;
      }
      i = R.id.leading_view;
      LinearLayout leadingView = ViewBindings.findChildViewById(rootView, i);
      if (leadingView == null) {
        break missingId;
      }
      i = R.id.trailing_view;
      LinearLayout trailingView = ViewBindings.findChildViewById(rootView, i);
      if (trailingView == null) {
        break missingId;
      }
      // The ConstraintLayout cast runs only after all lookups succeed, so a missing child is
      // reported before a wrong root type would be.
      return new ViewComponentsContentHeadingSubtitleWithLeadingTrailingBinding(
          (ConstraintLayout) rootView, labelTitleDescriptionView, leadingView, trailingView);
    }
    // Only a break reaches this point, and i then holds the id that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
