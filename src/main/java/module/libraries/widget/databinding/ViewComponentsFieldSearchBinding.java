/*
 * Binds the R.layout.view_components_field_search layout, whose root doubles as the area view,
 * together with three children: a clear image, a text input and an icon image. inflate builds the
 * tree and passes it to bind. bind checks each child by ID in a fixed order and throws on the
 * first one missing.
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

public final class ViewComponentsFieldSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout as the private rootView, so a change made through either one
   * shows on both.
   */
  @NonNull
  public final ConstraintLayout areaField;

  @NonNull
  public final AppCompatImageView clearField;

  @NonNull
  public final AppCompatEditText editField;

  @NonNull
  public final AppCompatImageView iconField;

  private ViewComponentsFieldSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaField, @NonNull AppCompatImageView clearField,
      @NonNull AppCompatEditText editField, @NonNull AppCompatImageView iconField) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.clearField = clearField;
    this.editField = editField;
    this.iconField = iconField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsFieldSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given its XML layout params; the caller
    // adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsFieldSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, but the view is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.view_components_field_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsFieldSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The area is the root layout itself.
      ConstraintLayout areaField = (ConstraintLayout) rootView;

      // Because the area needs no lookup, it can never be the ID reported missing; clear_field is
      // the first ID that can be reported.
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

      id = R.id.icon_field;
      AppCompatImageView iconField = ViewBindings.findChildViewById(rootView, id);
      if (iconField == null) {
        break missingId;
      }

      return new ViewComponentsFieldSearchBinding((ConstraintLayout) rootView, areaField, clearField,
          editField, iconField);
    }
    // id holds whichever lookup failed. For example, it is R.id.icon_field when the clear and edit
    // views were found, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
