/*
 * Gives typed fields for the confirmation container's buttons, toolbars and guideline. Unlike the
 * other bindings here, inflate puts the layout's views straight into a required parent and binds
 * the parent itself. getRoot therefore returns the caller's container, and this binding cannot be
 * built standalone. bind checks five ids in order and throws for the first one that is missing.
 */
package module.feature.capture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.capture.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ViewTemplateConfirmationContainerBinding implements ViewBinding {
  /**
   * This is a plain View because the root is whatever container the caller passed in, not a type
   * fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WidgetButtonSolid actionPrimarySheet;

  @NonNull
  public final WidgetButtonGhost actionSecondarySheet;

  @NonNull
  public final WidgetAppToolbar confirmationAppToolbar;

  @NonNull
  public final Guideline guidelineButton;

  @NonNull
  public final WidgetCenterToolbar toolbar;

  private ViewTemplateConfirmationContainerBinding(@NonNull View rootView,
      @NonNull WidgetButtonSolid actionPrimarySheet,
      @NonNull WidgetButtonGhost actionSecondarySheet,
      @NonNull WidgetAppToolbar confirmationAppToolbar, @NonNull Guideline guidelineButton,
      @NonNull WidgetCenterToolbar toolbar) {
    this.rootView = rootView;
    this.actionPrimarySheet = actionPrimarySheet;
    this.actionSecondarySheet = actionSecondarySheet;
    this.confirmationAppToolbar = confirmationAppToolbar;
    this.guidelineButton = guidelineButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateConfirmationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this explicit check fails early
    // with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added directly into parent, which is why bind searches parent rather than a
    // separate inflated root.
    inflater.inflate(R.layout.view_template_confirmation_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTemplateConfirmationContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.action_primary_sheet;
      WidgetButtonSolid actionPrimarySheet = ViewBindings.findChildViewById(rootView, id);
      if (actionPrimarySheet == null) {
        break missingId;
      }

      id = R.id.action_secondary_sheet;
      WidgetButtonGhost actionSecondarySheet = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondarySheet == null) {
        break missingId;
      }

      id = R.id.confirmation_app_toolbar;
      WidgetAppToolbar confirmationAppToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmationAppToolbar == null) {
        break missingId;
      }

      id = R.id.guideline_button;
      Guideline guidelineButton = ViewBindings.findChildViewById(rootView, id);
      if (guidelineButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      WidgetCenterToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // No cast is needed, because the root is kept as a plain View whatever its real type.
      return new ViewTemplateConfirmationContainerBinding(rootView, actionPrimarySheet,
          actionSecondarySheet, confirmationAppToolbar, guidelineButton, toolbar);
    }
    // The message names the first of the five ids whose view was not found, since the lookup stops
    // there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
