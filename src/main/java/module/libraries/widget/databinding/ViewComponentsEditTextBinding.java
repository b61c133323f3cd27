/*
 * Binds a layout whose root ConstraintLayout doubles as the field area, exposing an
 * AppCompatEditText and an AppCompatImageView inside it. inflate produces the tree and passes the
 * root to bind, which resolves the two children and constructs the instance privately.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;

public final class ViewComponentsEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself to this field rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout areaField;

  @NonNull
  public final AppCompatImageView clearField;

  @NonNull
  public final AppCompatEditText editField;

  private ViewComponentsEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaField, @NonNull AppCompatImageView clearField,
      @NonNull AppCompatEditText editField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.clearField = clearField;
    this.editField = editField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.view_components_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsEditTextBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast here runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if both children exist; no ID is checked for the area because it
      // is the root.
      ConstraintLayout areaField = (ConstraintLayout) rootView;

      // Only two IDs can reach the exception below: clear_field, checked first, then edit_field.
      id = R.id.clear_field;
      AppCompatImageView clearField = ViewBindings.findChildViewById(rootView, id);
      if (clearField == null) {
        break missingId;
      }

      id = R.id.edit_field;
      AppCompatEditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      return new ViewComponentsEditTextBinding((ConstraintLayout) rootView, areaField, clearField,
          editField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
