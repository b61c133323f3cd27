/*
 * Binds the change-email fragment layout, giving typed access to its email input field and its
 * submit button. inflate creates the view unattached, adds it to a parent only on request, then
 * calls bind, which requires both children and a ConstraintLayout root.
 */
package module.feature.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.email.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnChangeEmail;

  @NonNull
  public final WidgetFieldFreeText fieldInputEmail;

  private FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnChangeEmail, @NonNull WidgetFieldFreeText fieldInputEmail) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.fieldInputEmail = fieldInputEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflated root, not the parent, comes back for bind to use; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up before the field, and only the first one missing is reported, e.g.
    // "Missing required view with ID: " followed by the package-qualified resource name.
    missingId: {
      id = R.id.btn_change_email;
      WidgetButtonSolid btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.field_input_email;
      WidgetFieldFreeText fieldInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputEmail == null) {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException only after both children were found.
      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, btnChangeEmail,
          fieldInputEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
