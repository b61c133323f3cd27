/*
 * Binds the view_template_bansos_state layout to typed fields: the title, description and
 * correlation-id labels, the image, and the primary action button, along with the ConstraintLayout
 * root. Callers either inflate through one of the two inflate overloads or hand an already
 * inflated root to bind. Both paths end in bind, which throws if any expected child is missing. A
 * returned binding therefore always has all five child fields non-null.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplateBansosStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid actionPrimaryState;

  @NonNull
  public final WidgetLabelBodySmall correlationIdState;

  @NonNull
  public final WidgetLabelBodySmall descState;

  @NonNull
  public final AppCompatImageView imageState;

  @NonNull
  public final WidgetLabelTitle titleState;

  private ViewTemplateBansosStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid actionPrimaryState,
      @NonNull WidgetLabelBodySmall correlationIdState, @NonNull WidgetLabelBodySmall descState,
      @NonNull AppCompatImageView imageState, @NonNull WidgetLabelTitle titleState) {
    this.rootView = rootView;
    this.actionPrimaryState = actionPrimaryState;
    this.correlationIdState = correlationIdState;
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
  public static ViewTemplateBansosStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root params are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateBansosStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the addView below is the only place the view is
    // attached, while parent still supplies the layout params; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_template_bansos_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateBansosStateBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be reported by name below.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found; reaching the return means all five lookups succeeded.
    missingId: {
      id = R.id.action_primary_state;
      WidgetButtonSolid actionPrimaryState = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimaryState == null) {
        break missingId;
      }

      id = R.id.correlation_id_state;
      WidgetLabelBodySmall correlationIdState = ViewBindings.findChildViewById(rootView, id);
      if (correlationIdState == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ViewTemplateBansosStateBinding((ConstraintLayout) rootView, actionPrimaryState,
          correlationIdState, descState, imageState, titleState);
    }
    // Turns the numeric id into its resource name for the message, so a layout lacking desc_state
    // fails on the third lookup and reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
