/*
 * Binds the R.layout.view_components_input_image layout: an action text, an area layout, a change
 * text, an error label, an image and a label text. Both inflate overloads build the view tree and
 * call bind. bind looks up the six children by ID, throws naming the first one missing, and
 * otherwise stores them in final fields next to the root.
 */
package module.libraries.widget.databinding;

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

import com.google.android.material.textview.MaterialTextView;

import module.libraries.widget.R;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class ViewComponentsInputImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's class must match the view in the layout: findChildViewById returns a generic
   * result, and the assignment in bind throws ClassCastException if the inflated view is of
   * another class.
   */
  @NonNull
  public final MaterialTextView actionField;

  /**
   * Unlike in the search layout, the area here is a separate child found by ID, not the root.
   */
  @NonNull
  public final ConstraintLayout areaField;

  @NonNull
  public final AppCompatTextView changeField;

  @NonNull
  public final WidgetLabelBodySmall errorField;

  @NonNull
  public final AppCompatImageView imageField;

  @NonNull
  public final AppCompatTextView labelField;

  private ViewComponentsInputImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView actionField, @NonNull ConstraintLayout areaField,
      @NonNull AppCompatTextView changeField, @NonNull WidgetLabelBodySmall errorField,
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
  public static ViewComponentsInputImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params; the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsInputImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true, the view is added
    // explicitly, and parent must then be non-null.
    View root = inflater.inflate(R.layout.view_components_input_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsInputImageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run action, area, change, error, image, label. A layout lacking both area_field and
    // image_field reports only area_field.
    missingId: {
      id = R.id.action_field;
      MaterialTextView actionField = ViewBindings.findChildViewById(rootView, id);
      if (actionField == null) {
        break missingId;
      }

      id = R.id.area_field;
      ConstraintLayout areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.change_field;
      AppCompatTextView changeField = ViewBindings.findChildViewById(rootView, id);
      if (changeField == null) {
        break missingId;
      }

      id = R.id.error_field;
      WidgetLabelBodySmall errorField = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast after all six lookups succeed, so a missing child is reported ahead of a
      // wrong root type.
      return new ViewComponentsInputImageBinding((ConstraintLayout) rootView, actionField,
          areaField, changeField, errorField, imageField, labelField);
    }
    // For example, if only label_field is absent, id equals R.id.label_field here and
    // getResourceName gives its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
