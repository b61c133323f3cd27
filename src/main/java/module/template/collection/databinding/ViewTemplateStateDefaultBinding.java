/*
 * Binds the view_template_state_default layout, a ConstraintLayout with an image, a title, a
 * description label and a solid button, to typed fields. Callers use inflate to create and bind in
 * one call, or bind to wrap a root inflated elsewhere. bind resolves the four children in order
 * and throws for the first one missing. A returned holder therefore has every field set.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;
import module.template.collection.R;

public final class ViewTemplateStateDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid actionPrimaryState;

  @NonNull
  public final WidgetLabelBodySmall descState;

  @NonNull
  public final AppCompatImageView imageState;

  @NonNull
  public final WidgetLabelTitle titleState;

  /**
   * Private; only bind calls it, after checking each child for null.
   */
  private ViewTemplateStateDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid actionPrimaryState, @NonNull WidgetLabelBodySmall descState,
      @NonNull AppCompatImageView imageState, @NonNull WidgetLabelTitle titleState) {
    this.rootView = rootView;
    this.actionPrimaryState = actionPrimaryState;
    this.descState = descState;
    this.imageState = imageState;
    this.titleState = titleState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateStateDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateStateDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the inflated root layout params from that
    // parent without adding it. addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_template_state_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateStateDefaultBinding bind(@NonNull View rootView) {
    int id;
    // If desc_state is absent, action_primary_state is found first, then the second check breaks
    // out with id equal to R.id.desc_state. image_state and title_state are then not searched.
    missingId: {
      id = R.id.action_primary_state;
      WidgetButtonSolid actionPrimaryState = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimaryState == null) {
        break missingId;
      }

      id = R.id.desc_state;
      WidgetLabelBodySmall descState = ViewBindings.findChildViewById(rootView, id);
      if (descState == null) {
        break missingId;
      }

      id = R.id.image_state;
      AppCompatImageView imageState = ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = R.id.title_state;
      WidgetLabelTitle titleState = ViewBindings.findChildViewById(rootView, id);
      if (titleState == null) {
        break missingId;
      }

      return new ViewTemplateStateDefaultBinding((ConstraintLayout) rootView, actionPrimaryState,
          descState, imageState, titleState);
    }
    // The resource name has the form package:id/entry, so the message reads "Missing required view
    // with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
