/*
 * Binds the view_template_alert layout to typed fields: a ConstraintLayout root, a description
 * label, an image, a solid primary button, a ghost secondary button and a title label. inflate()
 * builds the layout, optionally adds it to a parent, and passes the root to bind(). bind() looks
 * up each child by id in a fixed order, then either returns a binding holding all five or throws
 * naming the first id it did not find.
 */
package module.feature.confirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.confirmation.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplateAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descriptionValidation;

  @NonNull
  public final AppCompatImageView imageValidation;

  @NonNull
  public final WidgetButtonSolid primaryActionValidation;

  @NonNull
  public final WidgetButtonGhost secondaryActionValidation;

  @NonNull
  public final WidgetLabelTitle titleValidation;

  private ViewTemplateAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descriptionValidation, @NonNull AppCompatImageView imageValidation,
      @NonNull WidgetButtonSolid primaryActionValidation,
      @NonNull WidgetButtonGhost secondaryActionValidation, @NonNull WidgetLabelTitle titleValidation) {
    this.rootView = rootView;
    this.descriptionValidation = descriptionValidation;
    this.imageValidation = imageValidation;
    this.primaryActionValidation = primaryActionValidation;
    this.secondaryActionValidation = secondaryActionValidation;
    this.titleValidation = titleValidation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so parent here only supplies layout
    // parameters. Adding to the parent happens below, and that step needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_template_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateAlertBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // In this labelled block, any failed lookup breaks out past the return to the throw below,
    // with id still holding the id that failed. For example, if both image_validation and
    // title_validation are absent, image_validation is checked first and is the one reported.
    missingId: {
      id = R.id.description_validation;
      WidgetLabelBodySmall descriptionValidation = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValidation == null) {
        break missingId;
      }

      id = R.id.image_validation;
      AppCompatImageView imageValidation = ViewBindings.findChildViewById(rootView, id);
      if (imageValidation == null) {
        break missingId;
      }

      id = R.id.primary_action_validation;
      WidgetButtonSolid primaryActionValidation = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionValidation == null) {
        break missingId;
      }

      id = R.id.secondary_action_validation;
      WidgetButtonGhost secondaryActionValidation = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionValidation == null) {
        break missingId;
      }

      id = R.id.title_validation;
      WidgetLabelTitle titleValidation = ViewBindings.findChildViewById(rootView, id);
      if (titleValidation == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout. Any other root type throws
      // ClassCastException here even when all five children were found.
      return new ViewTemplateAlertBinding((ConstraintLayout) rootView, descriptionValidation,
          imageValidation, primaryActionValidation, secondaryActionValidation, titleValidation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the failed id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
