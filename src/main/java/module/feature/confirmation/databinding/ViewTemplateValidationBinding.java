/*
 * Binds the view_template_validation layout to typed fields: a ConstraintLayout root, a
 * description label, a handle image, a main image, a solid primary button, a ghost secondary
 * button and a title label. inflate() creates the layout, optionally attaches it to a parent, and
 * sends the root to bind(). bind() finds each child by id in a fixed order and either returns a
 * binding with all six or throws naming the first missing id. The child ids match the alert
 * layout's except for the additional handle_validation.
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

public final class ViewTemplateValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descriptionValidation;

  @NonNull
  public final AppCompatImageView handleValidation;

  @NonNull
  public final AppCompatImageView imageValidation;

  @NonNull
  public final WidgetButtonSolid primaryActionValidation;

  @NonNull
  public final WidgetButtonGhost secondaryActionValidation;

  @NonNull
  public final WidgetLabelTitle titleValidation;

  private ViewTemplateValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descriptionValidation,
      @NonNull AppCompatImageView handleValidation, @NonNull AppCompatImageView imageValidation,
      @NonNull WidgetButtonSolid primaryActionValidation,
      @NonNull WidgetButtonGhost secondaryActionValidation,
      @NonNull WidgetLabelTitle titleValidation) {
    this.rootView = rootView;
    this.descriptionValidation = descriptionValidation;
    this.handleValidation = handleValidation;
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
  public static ViewTemplateValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no parent layout parameters until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, and parent here only supplies layout
    // parameters. The view is added below only when attachToParent is true, and that step needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.view_template_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateValidationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labelled block past the return, so control reaches the
    // throw with id naming the failing lookup. For example, with image_validation and
    // primary_action_validation both absent, image_validation is checked first and is the id
    // reported.
    missingId: {
      id = R.id.description_validation;
      WidgetLabelBodySmall descriptionValidation = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValidation == null) {
        break missingId;
      }

      id = R.id.handle_validation;
      AppCompatImageView handleValidation = ViewBindings.findChildViewById(rootView, id);
      if (handleValidation == null) {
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

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all six children resolved.
      return new ViewTemplateValidationBinding((ConstraintLayout) rootView, descriptionValidation,
          handleValidation, imageValidation, primaryActionValidation, secondaryActionValidation,
          titleValidation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the resource name of the first id that failed, appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
