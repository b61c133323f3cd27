/*
 * Binds the view_template_confirmation layout to typed fields: a ConstraintLayout root, a
 * description label, two images (a handle and a main image), a solid primary button, a ghost
 * secondary button and a title label. inflate() builds the layout, optionally adds it to a parent,
 * and passes the root to bind(). bind() resolves the six children by id in a fixed order and
 * either returns a binding holding all of them or throws naming the first id it could not find.
 * The fields are final, so a binding always refers to the views of the one root it was built from.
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

public final class ViewTemplateConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descriptionConfirmation;

  @NonNull
  public final AppCompatImageView handleConfirmation;

  @NonNull
  public final AppCompatImageView imageConfirmation;

  @NonNull
  public final WidgetButtonSolid primaryActionConfirmation;

  @NonNull
  public final WidgetButtonGhost secondaryActionConfirmation;

  @NonNull
  public final WidgetLabelTitle titleConfirmation;

  private ViewTemplateConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descriptionConfirmation,
      @NonNull AppCompatImageView handleConfirmation, @NonNull AppCompatImageView imageConfirmation,
      @NonNull WidgetButtonSolid primaryActionConfirmation,
      @NonNull WidgetButtonGhost secondaryActionConfirmation,
      @NonNull WidgetLabelTitle titleConfirmation) {
    this.rootView = rootView;
    this.descriptionConfirmation = descriptionConfirmation;
    this.handleConfirmation = handleConfirmation;
    this.imageConfirmation = imageConfirmation;
    this.primaryActionConfirmation = primaryActionConfirmation;
    this.secondaryActionConfirmation = secondaryActionConfirmation;
    this.titleConfirmation = titleConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout parameters.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_template_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and reaching the
    // throw with id set to the failing lookup. For example, if handle_confirmation and
    // title_confirmation are both missing, handle_confirmation is checked earlier and is the one
    // named.
    missingId: {
      id = R.id.description_confirmation;
      WidgetLabelBodySmall descriptionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (descriptionConfirmation == null) {
        break missingId;
      }

      id = R.id.handle_confirmation;
      AppCompatImageView handleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (handleConfirmation == null) {
        break missingId;
      }

      id = R.id.image_confirmation;
      AppCompatImageView imageConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmation == null) {
        break missingId;
      }

      id = R.id.primary_action_confirmation;
      WidgetButtonSolid primaryActionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionConfirmation == null) {
        break missingId;
      }

      id = R.id.secondary_action_confirmation;
      WidgetButtonGhost secondaryActionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionConfirmation == null) {
        break missingId;
      }

      id = R.id.title_confirmation;
      WidgetLabelTitle titleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all six children were found.
      return new ViewTemplateConfirmationBinding((ConstraintLayout) rootView,
          descriptionConfirmation, handleConfirmation, imageConfirmation, primaryActionConfirmation,
          secondaryActionConfirmation, titleConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by the resource name of the id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
