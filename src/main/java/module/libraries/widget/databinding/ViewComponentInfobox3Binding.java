/*
 * Binds the view_component_infobox3 layout, whose views are inflated directly into a
 * caller-supplied parent instead of under a root of their own. inflate adds the layout's views to
 * the parent and then binds against that parent, so the binding's root is the parent itself. bind
 * looks up seven children in declared order: three ShapeableImageViews, two WidgetLabelTitleSmall
 * labels, a LinearLayoutCompat and a WidgetLabelBodyExtraSmall. It throws a NullPointerException
 * naming the first id it cannot find.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import module.libraries.widget.R;
import module.libraries.widget.label.WidgetLabelBodyExtraSmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewComponentInfobox3Binding implements ViewBinding {
  /**
   * The root is typed as View, not a layout class, because it is whatever view was passed to bind,
   * and bind never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView actionClose;

  @NonNull
  public final ShapeableImageView additionalAction;

  @NonNull
  public final WidgetLabelTitleSmall additionalLink;

  @NonNull
  public final LinearLayoutCompat additionalStepper;

  @NonNull
  public final WidgetLabelBodyExtraSmall descriptionInfobox;

  @NonNull
  public final ShapeableImageView illustrationInfobox;

  @NonNull
  public final WidgetLabelTitleSmall titleInfobox;

  private ViewComponentInfobox3Binding(@NonNull View rootView,
      @NonNull ShapeableImageView actionClose, @NonNull ShapeableImageView additionalAction,
      @NonNull WidgetLabelTitleSmall additionalLink,
      @NonNull LinearLayoutCompat additionalStepper,
      @NonNull WidgetLabelBodyExtraSmall descriptionInfobox,
      @NonNull ShapeableImageView illustrationInfobox,
      @NonNull WidgetLabelTitleSmall titleInfobox) {
    this.rootView = rootView;
    this.actionClose = actionClose;
    this.additionalAction = additionalAction;
    this.additionalLink = additionalLink;
    this.additionalStepper = additionalStepper;
    this.descriptionInfobox = descriptionInfobox;
    this.illustrationInfobox = illustrationInfobox;
    this.titleInfobox = titleInfobox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentInfobox3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are attached straight into it and the
    // binding uses it as the root. A null parent fails here with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches, so the layout's views end up as children of parent. bind
    // then searches for the seven ids starting from parent.
    inflater.inflate(R.layout.view_component_infobox3, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewComponentInfobox3Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // The search runs from action_close to title_infobox, and the id left set names the first
    // absent view.
    missingId: {
      id = R.id.action_close;
      ShapeableImageView actionClose = ViewBindings.findChildViewById(rootView, id);
      if (actionClose == null) {
        break missingId;
      }

      id = R.id.additional_action;
      ShapeableImageView additionalAction = ViewBindings.findChildViewById(rootView, id);
      if (additionalAction == null) {
        break missingId;
      }

      id = R.id.additional_link;
      WidgetLabelTitleSmall additionalLink = ViewBindings.findChildViewById(rootView, id);
      if (additionalLink == null) {
        break missingId;
      }

      id = R.id.additional_stepper;
      LinearLayoutCompat additionalStepper = ViewBindings.findChildViewById(rootView, id);
      if (additionalStepper == null) {
        break missingId;
      }

      id = R.id.description_infobox;
      WidgetLabelBodyExtraSmall descriptionInfobox = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfobox == null) {
        break missingId;
      }

      id = R.id.illustration_infobox;
      ShapeableImageView illustrationInfobox = ViewBindings.findChildViewById(rootView, id);
      if (illustrationInfobox == null) {
        break missingId;
      }

      id = R.id.title_infobox;
      WidgetLabelTitleSmall titleInfobox = ViewBindings.findChildViewById(rootView, id);
      if (titleInfobox == null) {
        break missingId;
      }

      // rootView is passed on without a cast, so any view that contains these seven children can
      // serve as the root.
      return new ViewComponentInfobox3Binding(rootView, actionClose, additionalAction,
          additionalLink, additionalStepper, descriptionInfobox, illustrationInfobox, titleInfobox);
    }
    // The message reports the resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
