/*
 * Binds the input sheet layout: a ConstraintLayout with a DynamicView form area and an
 * AppCompatImageView handle. bind looks up the form view first and the handle second, and returns
 * a binding only when both exist. Otherwise it throws NullPointerException naming the first ID it
 * could not find. Both inflate methods go through bind, so callers get the same check either way.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.dynamicform.R;
import module.feature.dynamicform.view.DynamicView;

public final class ViewInputSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicView dynamicFormView;

  @NonNull
  public final AppCompatImageView handleInput;

  private ViewInputSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicView dynamicFormView, @NonNull AppCompatImageView handleInput) {
    this.rootView = rootView;
    this.dynamicFormView = dynamicFormView;
    this.handleInput = handleInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInputSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching is done by addView so that bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_input_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputSheetBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.dynamic_form_view;
      DynamicView dynamicFormView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormView == null) {
        break missingId;
      }

      // Reached only after the form view was found, so a failure here names handle_input.
      id = R.id.handle_input;
      AppCompatImageView handleInput = ViewBindings.findChildViewById(rootView, id);
      if (handleInput == null) {
        break missingId;
      }

      return new ViewInputSheetBinding((ConstraintLayout) rootView, dynamicFormView, handleInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
