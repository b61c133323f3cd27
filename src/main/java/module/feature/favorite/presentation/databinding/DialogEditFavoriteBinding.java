/*
 * Holds typed references to the views of the dialog_edit_favorite layout: a submit button, a
 * free-text field, a handle image and a title label under a ConstraintLayout root. The inflate
 * overloads create the view tree and hand it to bind, which can also be called on an existing
 * root. bind requires all four children and stops at the first one it cannot find.
 */
package module.feature.favorite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.favorite.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.label.WidgetLabelTitle;

public final class DialogEditFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonSubmit;

  @NonNull
  public final WidgetFieldFreeText descriptionValidation;

  @NonNull
  public final AppCompatImageView handleValidation;

  @NonNull
  public final WidgetLabelTitle titleValidation;

  private DialogEditFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonSubmit,
      @NonNull WidgetFieldFreeText descriptionValidation,
      @NonNull AppCompatImageView handleValidation, @NonNull WidgetLabelTitle titleValidation) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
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
  public static DialogEditFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach off, so the root comes back detached and the attach branch
    // below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditFavoriteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run button, field, handle, title; if several views are absent, only the first in
    // that order is named.
    missingId: {
      id = R.id.button_submit;
      // The found view is cast to the declared type on assignment, so a view of a different class
      // under this id throws ClassCastException rather than reaching the null check.
      WidgetButtonSolid buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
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

      // Every child is non-null here; the root is cast only at this point, so a root of another
      // type fails after all lookups have succeeded.
      return new DialogEditFavoriteBinding((ConstraintLayout) rootView, buttonSubmit,
          descriptionValidation, handleValidation, titleValidation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
