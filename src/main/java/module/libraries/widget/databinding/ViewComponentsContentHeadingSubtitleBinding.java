/*
 * Binds a layout whose ConstraintLayout root holds a LabelHeadingSubtitle and two LinearLayout
 * containers. Both inflate overloads end in bind, which requires all three ids and throws a
 * NullPointerException naming the first one not found.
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

public final class ViewComponentsContentHeadingSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelHeadingSubtitle labelHeadingSubtitleView;

  /**
   * R.id.leading_view and R.id.trailing_view are the same constants used by the other heading
   * bindings in this package. Lookups are scoped to this rootView, so those bindings do not clash.
   */
  @NonNull
  public final LinearLayout leadingView;

  @NonNull
  public final LinearLayout trailingView;

  private ViewComponentsContentHeadingSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelHeadingSubtitle labelHeadingSubtitleView, @NonNull LinearLayout leadingView,
      @NonNull LinearLayout trailingView) {
    this.rootView = rootView;
    this.labelHeadingSubtitleView = labelHeadingSubtitleView;
    this.leadingView = leadingView;
    this.trailingView = trailingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsContentHeadingSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsContentHeadingSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind sees this layout's root, not the parent. Attaching is a
    // separate step below.
    View root = inflater.inflate(R.layout.view_components_content_heading_subtitle, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsContentHeadingSubtitleBinding bind(@NonNull View rootView) {
    // i always holds the id of the view currently being looked up, so a missing one can be reported
    int i;
    missingId: {
      // The order label, then leading, then trailing decides which id a failure names when several
      // are missing.
      i = R.id.label_heading_subtitle_view;
      LabelHeadingSubtitle labelHeadingSubtitleView = ViewBindings.findChildViewById(rootView, i);
      if (labelHeadingSubtitleView == null) {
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
      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout but is also missing a child therefore reports the missing id, not a
      // ClassCastException.
      return new ViewComponentsContentHeadingSubtitleBinding((ConstraintLayout) rootView,
          labelHeadingSubtitleView, leadingView, trailingView);
    }
    // i holds the id of the lookup that returned null, because every break follows its own
    // assignment to i.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
