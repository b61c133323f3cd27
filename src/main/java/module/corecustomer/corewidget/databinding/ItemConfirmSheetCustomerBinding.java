/*
 * Holds typed references to the six child views of the item_confirm_sheet_customer layout and to
 * its ConstraintLayout root. Both inflate methods end in bind, and a view inflated elsewhere can
 * be passed to bind directly. bind looks each child up by ID in a fixed order and throws at the
 * first one it cannot find. The private constructor is reached only after every lookup succeeds,
 * so each public field of a returned binding is non-null.
 */
package module.corecustomer.corewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.corecustomer.corewidget.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ItemConfirmSheetCustomerBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descriptionConfirmation;

  @NonNull
  public final AppCompatImageView handleConfirmation;

  @NonNull
  public final AppCompatImageView imageConfirmation;

  @NonNull
  public final WidgetButtonSolid primaryActionConfirmation;

  @NonNull
  public final WidgetButtonGhost secondaryActionConfirmation;

  @NonNull
  public final WidgetLabelTitle titleConfirmation;

  /**
   * Private so that bind, after checking every child, is the only way to build an instance.
   */
  private ItemConfirmSheetCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descriptionConfirmation,
      @NonNull AppCompatImageView handleConfirmation, @NonNull AppCompatImageView imageConfirmation,
      @NonNull WidgetButtonSolid primaryActionConfirmation,
      @NonNull WidgetButtonGhost secondaryActionConfirmation,
      @NonNull WidgetLabelTitle titleConfirmation) {
    this.rootView = rootView;
    this.descriptionConfirmation = descriptionConfirmation;
    this.handleConfirmation = handleConfirmation;
    this.imageConfirmation = imageConfirmation;
    this.primaryActionConfirmation = primaryActionConfirmation;
    this.secondaryActionConfirmation = secondaryActionConfirmation;
    this.titleConfirmation = titleConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmSheetCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmSheetCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the inflated root rather than the parent;
    // attaching, when asked, is done by hand below.
    View root = inflater.inflate(R.layout.item_confirm_sheet_customer, parent, false);
    // attachToParent may only be true with a non-null parent, otherwise the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmSheetCustomerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID of the view that
    // was missing.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the throw.
    missingId: {
      id = R.id.description_confirmation;
      WidgetLabelBodySmall descriptionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (descriptionConfirmation == null) {
        break missingId;
      }

      id = R.id.handle_confirmation;
      AppCompatImageView handleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (handleConfirmation == null) {
        break missingId;
      }

      id = R.id.image_confirmation;
      AppCompatImageView imageConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (imageConfirmation == null) {
        break missingId;
      }

      id = R.id.primary_action_confirmation;
      WidgetButtonSolid primaryActionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionConfirmation == null) {
        break missingId;
      }

      id = R.id.secondary_action_confirmation;
      WidgetButtonGhost secondaryActionConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionConfirmation == null) {
        break missingId;
      }

      id = R.id.title_confirmation;
      WidgetLabelTitle titleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (titleConfirmation == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout raises ClassCastException here instead of the
      // missing-view error.
      return new ItemConfirmSheetCustomerBinding((ConstraintLayout) rootView,
          descriptionConfirmation, handleConfirmation, imageConfirmation, primaryActionConfirmation,
          secondaryActionConfirmation, titleConfirmation);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
