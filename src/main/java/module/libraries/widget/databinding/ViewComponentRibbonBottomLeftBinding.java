/*
 * Binds the view_component_ribbon_bottom_left layout: a ConstraintLayout root with three front
 * views, an indicator, a shape and a title. Each is paired with a back-layer view of the same
 * type. Callers can use either inflate method, both of which end in bind, or call bind on an
 * existing view. bind requires all six children by id and throws a NullPointerException naming the
 * first missing one.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewComponentRibbonBottomLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each front field has a matching BackLayer field of the same type. Both views in a pair are
   * required, so a layout missing either one fails bind.
   */
  @NonNull
  public final AppCompatImageView ribbonIndicator;

  @NonNull
  public final AppCompatImageView ribbonIndicatorBackLayer;

  @NonNull
  public final AppCompatImageView ribbonShape;

  @NonNull
  public final AppCompatImageView ribbonShapeBackLayer;

  @NonNull
  public final WidgetLabelTitleSmall ribbonTitle;

  @NonNull
  public final WidgetLabelTitleSmall ribbonTitleBackLayer;

  private ViewComponentRibbonBottomLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ribbonIndicator,
      @NonNull AppCompatImageView ribbonIndicatorBackLayer,
      @NonNull AppCompatImageView ribbonShape, @NonNull AppCompatImageView ribbonShapeBackLayer,
      @NonNull WidgetLabelTitleSmall ribbonTitle,
      @NonNull WidgetLabelTitleSmall ribbonTitleBackLayer) {
    this.rootView = rootView;
    this.ribbonIndicator = ribbonIndicator;
    this.ribbonIndicatorBackLayer = ribbonIndicatorBackLayer;
    this.ribbonShape = ribbonShape;
    this.ribbonShapeBackLayer = ribbonShapeBackLayer;
    this.ribbonTitle = ribbonTitle;
    this.ribbonTitleBackLayer = ribbonTitleBackLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentRibbonBottomLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentRibbonBottomLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater. Attaching goes through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_component_ribbon_bottom_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentRibbonBottomLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each pair is checked front first, then back: indicator, indicator back layer, shape, shape
    // back layer, title, title back layer. For example, if only ribbon_shape is missing, the error
    // names ribbon_shape even though the three views after it exist.
    missingId: {
      id = R.id.ribbon_indicator;
      AppCompatImageView ribbonIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ribbonIndicator == null) {
        break missingId;
      }

      id = R.id.ribbon_indicator_back_layer;
      AppCompatImageView ribbonIndicatorBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (ribbonIndicatorBackLayer == null) {
        break missingId;
      }

      id = R.id.ribbon_shape;
      AppCompatImageView ribbonShape = ViewBindings.findChildViewById(rootView, id);
      if (ribbonShape == null) {
        break missingId;
      }

      id = R.id.ribbon_shape_back_layer;
      AppCompatImageView ribbonShapeBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (ribbonShapeBackLayer == null) {
        break missingId;
      }

      id = R.id.ribbon_title;
      WidgetLabelTitleSmall ribbonTitle = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTitle == null) {
        break missingId;
      }

      id = R.id.ribbon_title_back_layer;
      WidgetLabelTitleSmall ribbonTitleBackLayer = ViewBindings.findChildViewById(rootView, id);
      if (ribbonTitleBackLayer == null) {
        break missingId;
      }

      // This is reached only when all six views are found. The cast requires the root to be a
      // ConstraintLayout.
      return new ViewComponentRibbonBottomLeftBinding((ConstraintLayout) rootView, ribbonIndicator,
          ribbonIndicatorBackLayer, ribbonShape, ribbonShapeBackLayer, ribbonTitle,
          ribbonTitleBackLayer);
    }
    // The id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
