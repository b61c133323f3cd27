/*
 * Inflates the bottom-right ribbon layout, or wraps a view tree already inflated from it, and
 * exposes its ConstraintLayout root and six child views as typed final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID, stops at the first one that is absent and
 * throws an error naming it. Otherwise it hands all of them to the private constructor. Because
 * only bind creates instances, every field of a returned object refers to a view that was found.
 * The object holds no other state.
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

public final class ViewComponentRibbonBottomRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The indicator, shape and title views each have a back-layer twin with its own ID, so each pair
   * refers to two separate views.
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

  /**
   * Private, so bind is the only path to an instance. It only stores references and checks nothing
   * itself.
   */
  private ViewComponentRibbonBottomRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ribbonIndicator,
      @NonNull AppCompatImageView ribbonIndicatorBackLayer, @NonNull AppCompatImageView ribbonShape,
      @NonNull AppCompatImageView ribbonShapeBackLayer,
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
  public static ViewComponentRibbonBottomRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved against any container, and
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentRibbonBottomRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params; attaching always happens separately
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_component_ribbon_bottom_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentRibbonBottomRightBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first, so a missing view can be named after the block.
    int id;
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

      // The root is cast rather than looked up. A tree whose root is not a ConstraintLayout fails
      // here with a ClassCastException, not with the missing-view error.
      return new ViewComponentRibbonBottomRightBinding((ConstraintLayout) rootView, ribbonIndicator,
          ribbonIndicatorBackLayer, ribbonShape, ribbonShapeBackLayer, ribbonTitle,
          ribbonTitleBackLayer);
    }
    // Reached only through a break, with id holding the first absent view's ID. Example: if both
    // indicator views are found but ribbon_shape is not, the message ends with that ID's full
    // package:id/ribbon_shape name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
