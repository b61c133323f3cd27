/*
 * Gives typed access to the children of the R.layout.view_components_field_phone layout, so
 * callers can use them without repeated ID lookups. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves all eight children by ID, throws on the first one absent, and
 * only then builds the instance. Every reference is fixed at construction, so a binding stays tied
 * to the one view tree it was created from.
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
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * once bind returns.
 */
public final class ViewComponentsFieldPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout areaField;

  @NonNull
  public final AppCompatImageView clearField;

  @NonNull
  public final AppCompatImageView contactField;

  @NonNull
  public final WidgetLabelBodySmall counterField;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final WidgetLabelBodySmall errorField;

  @NonNull
  public final AppCompatTextView labelField;

  @NonNull
  public final AppCompatTextView prefixField;

  private ViewComponentsFieldPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaField, @NonNull AppCompatImageView clearField,
      @NonNull AppCompatImageView contactField, @NonNull WidgetLabelBodySmall counterField,
      @NonNull AppCompatEditText editField, @NonNull WidgetLabelBodySmall errorField,
      @NonNull AppCompatTextView labelField, @NonNull AppCompatTextView prefixField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.clearField = clearField;
    this.contactField = contactField;
    this.counterField = counterField;
    this.editField = editField;
    this.errorField = errorField;
    this.labelField = labelField;
    this.prefixField = prefixField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsFieldPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater applies none of the root's layout params from the XML and
    // attaches nothing, so the caller must add getRoot to a container and give it params there.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsFieldPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply layout params while attachment stays
    // under the flag's control; when attachToParent is true, parent must not be null or addView
    // fails.
    View root = inflater.inflate(R.layout.view_components_field_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsFieldPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error path, and id still
    // holds the view being sought.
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

      id = R.id.contact_field;
      AppCompatImageView contactField = ViewBindings.findChildViewById(rootView, id);
      if (contactField == null) {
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

      id = R.id.prefix_field;
      AppCompatTextView prefixField = ViewBindings.findChildViewById(rootView, id);
      if (prefixField == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed; the cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ViewComponentsFieldPhoneBinding((ConstraintLayout) rootView, areaField, clearField,
          contactField, counterField, editField, errorField, labelField, prefixField);
    }
    // For example, if area_field is found but clear_field is not, id still equals
    // R.id.clear_field, so the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
