/*
 * Binds a layout whose ConstraintLayout root holds a LabelHeadingSubtitle and one leading
 * LinearLayout container, with no trailing container. bind needs both ids and throws a
 * NullPointerException naming the first one missing.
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

public final class ViewComponentsContentIconHeadingSubtitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelHeadingSubtitle labelHeadingSubtitleView;

  @NonNull
  public final LinearLayout leadingView;

  /**
   * Private and called only from bind, after both lookups have returned non-null views.
   */
  private ViewComponentsContentIconHeadingSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelHeadingSubtitle labelHeadingSubtitleView, @NonNull LinearLayout leadingView) {
    this.rootView = rootView;
    this.labelHeadingSubtitleView = labelHeadingSubtitleView;
    this.leadingView = leadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsContentIconHeadingSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsContentIconHeadingSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params and bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.view_components_content_icon_heading_subtitle, parent, false);
    if (attachToParent) {
      // parent must not be null here, since addView is called on it whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsContentIconHeadingSubtitleBinding bind(@NonNull View rootView) {
    // i always holds the id of the view currently being looked up, so a missing one can be reported
    int i;
    missingId: {
      // The label is looked up first. If both ids are missing, the message names
      // label_heading_subtitle_view.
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
      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // then throws ClassCastException.
      return new ViewComponentsContentIconHeadingSubtitleBinding((ConstraintLayout) rootView,
          labelHeadingSubtitleView, leadingView);
    }
    // Reached only by a break, so i holds the id of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
  }
}
