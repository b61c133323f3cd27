/*
 * Binds term_condition_fragment to typed fields under a ConstraintLayout root: a solid button, a
 * checkbox and a horizontal divider. Every inflate path runs through bind, which checks the three
 * ids in order and builds the instance only when all are present. The fields are final and public,
 * so callers read the views directly without further lookups.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.checkbox.WidgetCheckboxDefault;
import module.libraries.widget.divider.WidgetDividerHorizontal;

public final class TermConditionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonConfirm;

  @NonNull
  public final WidgetCheckboxDefault checkbox;

  @NonNull
  public final WidgetDividerHorizontal divider;

  /**
   * Private, so an instance always has its three children found and non-null.
   */
  private TermConditionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonConfirm, @NonNull WidgetCheckboxDefault checkbox,
      @NonNull WidgetDividerHorizontal divider) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.checkbox = checkbox;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, and its layout_ attributes go unresolved because no parent is
    // passed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here plus the explicit addView lets a parent supply layout params while attaching
    // stays optional. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.term_condition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermConditionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so that the exception below names the exact view that
      // was not found.
      id = R.id.button_confirm;
      WidgetButtonSolid buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.checkbox;
      WidgetCheckboxDefault checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // The divider is required like the other two views, so a layout without it fails binding
      // even though the button and checkbox are present.
      id = R.id.divider;
      WidgetDividerHorizontal divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root cast comes after all three lookups and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new TermConditionFragmentBinding((ConstraintLayout) rootView, buttonConfirm, checkbox,
          divider);
    }
    // For example, a layout lacking only checkbox leaves id as R.id.checkbox, and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
