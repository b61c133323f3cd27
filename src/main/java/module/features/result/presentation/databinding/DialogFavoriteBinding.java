/*
 * Maps the favorite dialog layout to typed fields for its submit button, description field, handle
 * image and title label. inflate expands R.layout.dialog_favorite and delegates to bind. bind
 * checks the four ids in field order and builds the binding only after all are found, so none of
 * the public fields is ever null.
 */
package module.features.result.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.result.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.label.WidgetLabelTitle;

public final class DialogFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid actionSubmit;

  @NonNull
  public final WidgetFieldFreeText descriptionValidation;

  @NonNull
  public final AppCompatImageView handleValidation;

  @NonNull
  public final WidgetLabelTitle titleValidation;

  private DialogFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid actionSubmit,
      @NonNull WidgetFieldFreeText descriptionValidation,
      @NonNull AppCompatImageView handleValidation, @NonNull WidgetLabelTitle titleValidation) {
    this.rootView = rootView;
    this.actionSubmit = actionSubmit;
    this.descriptionValidation = descriptionValidation;
    this.handleValidation = handleValidation;
    this.titleValidation = titleValidation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached and without parent-derived LayoutParams; the caller must place
    // getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_favorite, parent, false);
    // Attaching by hand keeps the value returned by inflate as the dialog's own root. parent must
    // be non-null whenever attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFavoriteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.action_submit;
      WidgetButtonSolid actionSubmit = ViewBindings.findChildViewById(rootView, id);
      if (actionSubmit == null) {
        break missingId;
      }

      id = R.id.description_validation;
      WidgetFieldFreeText descriptionValidation = ViewBindings.findChildViewById(rootView, id);
      if (descriptionValidation == null) {
        break missingId;
      }

      id = R.id.handle_validation;
      AppCompatImageView handleValidation = ViewBindings.findChildViewById(rootView, id);
      if (handleValidation == null) {
        break missingId;
      }

      id = R.id.title_validation;
      WidgetLabelTitle titleValidation = ViewBindings.findChildViewById(rootView, id);
      if (titleValidation == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root itself must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new DialogFavoriteBinding((ConstraintLayout) rootView, actionSubmit,
          descriptionValidation, handleValidation, titleValidation);
    }
    // Only the first missing view is named: if both description_validation and title_validation
    // are absent, id stops at R.id.description_validation and the error reports that one alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
