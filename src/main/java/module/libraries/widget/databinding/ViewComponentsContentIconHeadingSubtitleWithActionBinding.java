/*
 * Binds one inflated layout whose root is a ConstraintLayout, exposing a LabelHeadingSubtitle and
 * two LinearLayouts as final fields. Both inflate overloads funnel into bind, which resolves each
 * child by ID and is the only caller of the private constructor, so every instance has all fields
 * non-null.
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

public final class ViewComponentsContentIconHeadingSubtitleWithActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelHeadingSubtitle labelHeadingSubtitleView;

  @NonNull
  public final LinearLayout leadingView;

  @NonNull
  public final LinearLayout trailingView;

  private ViewComponentsContentIconHeadingSubtitleWithActionBinding(
      @NonNull ConstraintLayout rootView, @NonNull LabelHeadingSubtitle labelHeadingSubtitleView,
      @NonNull LinearLayout leadingView, @NonNull LinearLayout trailingView) {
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
  public static ViewComponentsContentIconHeadingSubtitleWithActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsContentIconHeadingSubtitleWithActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while attachToRoot false
    // makes inflate return the inflated root rather than parent, which is what bind requires.
    View root = inflater.inflate(R.layout.view_components_content_icon_heading_subtitle_with_action, parent, false);
    // With attachToParent true the root is added here, so parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsContentIconHeadingSubtitleWithActionBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out past the return with id still set to the missing child; for
    // instance, a missing trailing_view leaves id at R.id.trailing_view, so the message names it
    // in the form package:id/trailing_view.
    missingId: {
      id = R.id.label_heading_subtitle_view;
      LabelHeadingSubtitle labelHeadingSubtitleView = ViewBindings.findChildViewById(rootView, id);
      if (labelHeadingSubtitleView == null) {
        break missingId;
      }

      id = R.id.leading_view;
      LinearLayout leadingView = ViewBindings.findChildViewById(rootView, id);
      if (leadingView == null) {
        break missingId;
      }

      id = R.id.trailing_view;
      LinearLayout trailingView = ViewBindings.findChildViewById(rootView, id);
      if (trailingView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewComponentsContentIconHeadingSubtitleWithActionBinding((ConstraintLayout) rootView,
          labelHeadingSubtitleView, leadingView, trailingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
