/*
 * Maps an inflated ConstraintLayout-rooted layout to typed fields for its LabelTitleDescription
 * and its leading and trailing LinearLayouts. Callers obtain an instance from either inflate
 * overload or from bind on an already inflated view; the inflate paths always end in bind, which
 * validates the three children in a fixed order and then builds the instance through the private
 * constructor.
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
import module.libraries.widget.component.ui.label.LabelTitleDescription;

public final class ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required child found by R.id.label_title_description_view; bind throws before construction if
   * it is absent, so this field is never null.
   */
  @NonNull
  public final LabelTitleDescription labelTitleDescriptionView;

  @NonNull
  public final LinearLayout leadingView;

  @NonNull
  public final LinearLayout trailingView;

  private ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding(
      @NonNull ConstraintLayout rootView, @NonNull LabelTitleDescription labelTitleDescriptionView,
      @NonNull LinearLayout leadingView, @NonNull LinearLayout trailingView) {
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
  public static ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which is what bind expects
    // to receive.
    View root = inflater.inflate(R.layout.view_components_content_title_description_with_leading_trailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding bind(
      @NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // On the first null lookup control skips the constructor; for example, if only leading_view is
    // missing, id is R.id.leading_view and the thrown message is the prefix followed by that ID's
    // full resource name.
    missingId: {
      id = R.id.label_title_description_view;
      LabelTitleDescription labelTitleDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleDescriptionView == null) {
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

      return new ViewComponentsContentTitleDescriptionWithLeadingTrailingBinding((ConstraintLayout) rootView,
          labelTitleDescriptionView, leadingView, trailingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
