/*
 * Exposes five required children of a ConstraintLayout-rooted layout as final fields: an area
 * container, an edit text, an image view, a WidgetLabelBodySmall and a text view. Inflation and
 * binding share one path, with inflate passing the new root to bind, and bind resolving every
 * child before it calls the private constructor, so an instance only exists when the layout
 * contains all five IDs.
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

public final class ViewComponentsFieldDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout areaField;

  @NonNull
  public final AppCompatImageView dateField;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final WidgetLabelBodySmall errorField;

  @NonNull
  public final AppCompatTextView labelField;

  private ViewComponentsFieldDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaField, @NonNull AppCompatImageView dateField,
      @NonNull AppCompatEditText editField, @NonNull WidgetLabelBodySmall errorField,
      @NonNull AppCompatTextView labelField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.dateField = dateField;
    this.editField = editField;
    this.errorField = errorField;
    this.labelField = labelField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsFieldDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsFieldDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false gives parent-appropriate layout params while keeping
    // the layout root as the return value.
    View root = inflater.inflate(R.layout.view_components_field_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsFieldDateBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Checks run area, date, edit, error, label; the first null breaks out, so with both
    // date_field and label_field absent the exception names only date_field, the one searched
    // first.
    missingId: {
      id = R.id.area_field;
      ConstraintLayout areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.date_field;
      AppCompatImageView dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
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

      // Only reached when no lookup failed; a root that is not a ConstraintLayout fails at this
      // cast with ClassCastException.
      return new ViewComponentsFieldDateBinding((ConstraintLayout) rootView, areaField, dateField,
          editField, errorField, labelField);
    }
    // id here is the ID of the child that was not found, turned into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
