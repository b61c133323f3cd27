/*
 * Binds a layout rooted in a ConstraintLayout to eight typed children: an area container, an edit
 * text, two image views, two WidgetLabelBodySmall labels and two text views. Both inflate
 * overloads create the tree and delegate to bind, which searches for each child in alphabetical
 * field order and builds the instance through the private constructor only if all eight are found.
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

public final class ViewComponentsFieldAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found as a child by R.id.area_field rather than taken from the root.
   */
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
  public final AppCompatImageView iconField;

  @NonNull
  public final AppCompatTextView labelField;

  @NonNull
  public final AppCompatTextView prefixField;

  private ViewComponentsFieldAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaField, @NonNull AppCompatImageView clearField,
      @NonNull WidgetLabelBodySmall counterField, @NonNull AppCompatEditText editField,
      @NonNull WidgetLabelBodySmall errorField, @NonNull AppCompatImageView iconField,
      @NonNull AppCompatTextView labelField, @NonNull AppCompatTextView prefixField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.clearField = clearField;
    this.counterField = counterField;
    this.editField = editField;
    this.errorField = errorField;
    this.iconField = iconField;
    this.labelField = labelField;
    this.prefixField = prefixField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsFieldAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsFieldAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.view_components_field_amount, parent, false);
    // Attaching here calls addView on parent, which therefore must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsFieldAmountBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The eight lookups run in sequence and each miss exits the block at once, leaving id on the
    // failed child; for example, if counter_field is absent, area_field and clear_field were
    // found, the remaining five are never searched, and the message names counter_field's
    // resource.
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

      id = R.id.icon_field;
      AppCompatImageView iconField = ViewBindings.findChildViewById(rootView, id);
      if (iconField == null) {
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

      // Constructor arguments follow the field order used by the lookups; the root cast only runs
      // here, after every child was found, and throws ClassCastException for a root that is not a
      // ConstraintLayout.
      return new ViewComponentsFieldAmountBinding((ConstraintLayout) rootView, areaField, clearField,
          counterField, editField, errorField, iconField, labelField, prefixField);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/prefix_field" when prefix_field is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
