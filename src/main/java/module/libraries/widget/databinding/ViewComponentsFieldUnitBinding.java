/*
 * Gives typed access to the views of the R.layout.view_components_field_unit layout: area, clear
 * image, counter and error labels, edit text, label and suffix. inflate builds the tree and passes
 * it to bind. bind finds the seven children by ID, throws NullPointerException naming the first
 * one missing, and otherwise wraps them together with the root. The public fields are final, so a
 * binding always points at the views it was built with.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.label.WidgetLabelBodySmall;

/**
 * A new required child needs three matching changes: a field, a constructor parameter in the same
 * position, and a lookup step in bind.
 */
public final class ViewComponentsFieldUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout areaField;

  @NonNull
  public final AppCompatImageView clearField;

  @NonNull
  public final WidgetLabelBodySmall counterField;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final WidgetLabelBodySmall errorField;

  @NonNull
  public final AppCompatTextView labelField;

  @NonNull
  public final AppCompatTextView suffixField;

  private ViewComponentsFieldUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaField, @NonNull AppCompatImageView clearField,
      @NonNull WidgetLabelBodySmall counterField, @NonNull AppCompatEditText editField,
      @NonNull WidgetLabelBodySmall errorField, @NonNull AppCompatTextView labelField,
      @NonNull AppCompatTextView suffixField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.clearField = clearField;
    this.counterField = counterField;
    this.editField = editField;
    this.errorField = errorField;
    this.labelField = labelField;
    this.suffixField = suffixField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsFieldUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the returned root has no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsFieldUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, so that addView below does the attaching and the
    // same root is handed to bind in both cases.
    View root = inflater.inflate(R.layout.view_components_field_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsFieldUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order area, clear, counter, edit, error, label, suffix. If counter_field
    // and suffix_field are both absent, only counter_field is reported.
    missingId: {
      id = R.id.area_field;
      ConstraintLayout areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.clear_field;
      AppCompatImageView clearField = ViewBindings.findChildViewById(rootView, id);
      if (clearField == null) {
        break missingId;
      }

      id = R.id.counter_field;
      WidgetLabelBodySmall counterField = ViewBindings.findChildViewById(rootView, id);
      if (counterField == null) {
        break missingId;
      }

      id = R.id.edit_field;
      AppCompatEditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.error_field;
      WidgetLabelBodySmall errorField = ViewBindings.findChildViewById(rootView, id);
      if (errorField == null) {
        break missingId;
      }

      id = R.id.label_field;
      AppCompatTextView labelField = ViewBindings.findChildViewById(rootView, id);
      if (labelField == null) {
        break missingId;
      }

      id = R.id.suffix_field;
      AppCompatTextView suffixField = ViewBindings.findChildViewById(rootView, id);
      if (suffixField == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a missing child is reported before
      // a wrong root type would be.
      return new ViewComponentsFieldUnitBinding((ConstraintLayout) rootView, areaField, clearField,
          counterField, editField, errorField, labelField, suffixField);
    }
    // getResourceName gives the ID in package:type/entry form, which makes the failing view
    // identifiable in the crash message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
