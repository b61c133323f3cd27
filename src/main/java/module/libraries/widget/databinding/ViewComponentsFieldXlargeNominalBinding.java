/*
 * Binds the R.layout.view_components_field_xlarge_nominal layout: a text input, a
 * WidgetLabelSubtitle label and a WidgetLabelHeadingXlarge prefix, with no clear, counter or error
 * views. inflate builds the tree and forwards it to bind. bind resolves the three children and
 * throws with the name of the first one absent.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.label.WidgetLabelHeadingXlarge;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewComponentsFieldXlargeNominalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final WidgetLabelSubtitle labelField;

  /**
   * The declared class must match the view in the layout, because the assignment from
   * findChildViewById throws ClassCastException on a mismatch.
   */
  @NonNull
  public final WidgetLabelHeadingXlarge prefixField;

  private ViewComponentsFieldXlargeNominalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editField, @NonNull WidgetLabelSubtitle labelField,
      @NonNull WidgetLabelHeadingXlarge prefixField) {
    this.rootView = rootView;
    this.editField = editField;
    this.labelField = labelField;
    this.prefixField = prefixField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsFieldXlargeNominalBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsFieldXlargeNominalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag below, which
    // needs a non-null parent when true.
    View root = inflater.inflate(R.layout.view_components_field_xlarge_nominal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsFieldXlargeNominalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // edit_field is checked first, so a layout missing every child reports edit_field.
    missingId: {
      id = R.id.edit_field;
      AppCompatEditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.label_field;
      WidgetLabelSubtitle labelField = ViewBindings.findChildViewById(rootView, id);
      if (labelField == null) {
        break missingId;
      }

      id = R.id.prefix_field;
      WidgetLabelHeadingXlarge prefixField = ViewBindings.findChildViewById(rootView, id);
      if (prefixField == null) {
        break missingId;
      }

      // The root is cast only after the three lookups pass, so a missing child is reported before
      // a wrong root type would be.
      return new ViewComponentsFieldXlargeNominalBinding((ConstraintLayout) rootView, editField,
          labelField, prefixField);
    }
    // For example, with edit and label found but no prefix, id equals R.id.prefix_field and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
