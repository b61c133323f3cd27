/*
 * Exposes the six views of the view_template_input_image layout as typed final fields on one
 * holder: a label, a card area, an image, and action, change and error texts. inflate builds the
 * tree from the layout resource and delegates to bind. bind walks the IDs in a fixed order and
 * returns a holder only when every lookup succeeds. Otherwise it throws for the first ID that
 * failed, and the holder keeps no state beyond these view references.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import module.template.collection.R;

public final class ViewTemplateInputImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot(); it is the same ConstraintLayout reference that bind was given,
   * cast to its type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView actionField;

  @NonNull
  public final MaterialCardView areaField;

  @NonNull
  public final MaterialTextView changeField;

  @NonNull
  public final MaterialTextView errorField;

  @NonNull
  public final AppCompatImageView imageField;

  @NonNull
  public final AppCompatTextView labelField;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check has passed.
   */
  private ViewTemplateInputImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionField, @NonNull MaterialCardView areaField,
      @NonNull MaterialTextView changeField, @NonNull MaterialTextView errorField,
      @NonNull AppCompatImageView imageField, @NonNull AppCompatTextView labelField) {
    this.rootView = rootView;
    this.actionField = actionField;
    this.areaField = areaField;
    this.changeField = changeField;
    this.errorField = errorField;
    this.imageField = imageField;
    this.labelField = labelField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInputImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInputImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_template_input_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInputImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If action_field and area_field are found but change_field is
    // absent, the third check breaks out with id set to R.id.change_field, and the last three
    // views are never searched.
    missingId: {
      id = R.id.action_field;
      MaterialTextView actionField = ViewBindings.findChildViewById(rootView, id);
      if (actionField == null) {
        break missingId;
      }

      id = R.id.area_field;
      MaterialCardView areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.change_field;
      MaterialTextView changeField = ViewBindings.findChildViewById(rootView, id);
      if (changeField == null) {
        break missingId;
      }

      id = R.id.error_field;
      MaterialTextView errorField = ViewBindings.findChildViewById(rootView, id);
      if (errorField == null) {
        break missingId;
      }

      id = R.id.image_field;
      AppCompatImageView imageField = ViewBindings.findChildViewById(rootView, id);
      if (imageField == null) {
        break missingId;
      }

      id = R.id.label_field;
      AppCompatTextView labelField = ViewBindings.findChildViewById(rootView, id);
      if (labelField == null) {
        break missingId;
      }

      return new ViewTemplateInputImageBinding((ConstraintLayout) rootView, actionField, areaField,
          changeField, errorField, imageField, labelField);
    }
    // getResourceName resolves the numeric ID to its package:id/entry name so the
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
