/*
 * Binds the dialog_alert_menu_avatar layout: a ConstraintLayout root holding two buttons, a
 * Guideline, a drag image button, an image, and title and description labels. The inflate methods
 * inflate the root and delegate to bind, and bind alone calls the private constructor. Each of the
 * seven children is required: bind fetches them by ID in a fixed order and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds a null
 * field.
 */
package module.feature.avatar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.avatar.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class DialogAlertMenuAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonGhost btnNegative;

  @NonNull
  public final WidgetButtonSolid btnPositive;

  /**
   * Looked up like any other child, so the layout must include a view with this ID even though a
   * Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageButton imgDrag;

  @NonNull
  public final AppCompatImageView imgSheet;

  @NonNull
  public final WidgetLabelBody txtDesc;

  @NonNull
  public final WidgetLabelTitle txtTitle;

  private DialogAlertMenuAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonGhost btnNegative, @NonNull WidgetButtonSolid btnPositive,
      @NonNull Guideline guideline, @NonNull AppCompatImageButton imgDrag,
      @NonNull AppCompatImageView imgSheet, @NonNull WidgetLabelBody txtDesc,
      @NonNull WidgetLabelTitle txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.guideline = guideline;
    this.imgDrag = imgDrag;
    this.imgSheet = imgSheet;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertMenuAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertMenuAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the root itself; the optional attach is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_alert_menu_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertMenuAvatarBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so that, after a break, it identifies the missing view.
    int id;
    // Lookups follow field order, so with several views missing only the first is reported: if
    // btn_negative and txt_title are both absent, the message names btn_negative.
    missingId: {
      id = R.id.btn_negative;
      WidgetButtonGhost btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      WidgetButtonSolid btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_drag;
      AppCompatImageButton imgDrag = ViewBindings.findChildViewById(rootView, id);
      if (imgDrag == null) {
        break missingId;
      }

      id = R.id.img_sheet;
      AppCompatImageView imgSheet = ViewBindings.findChildViewById(rootView, id);
      if (imgSheet == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      WidgetLabelBody txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      WidgetLabelTitle txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after all
      // lookups have passed.
      return new DialogAlertMenuAvatarBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
          guideline, imgDrag, imgSheet, txtDesc, txtTitle);
    }
    // Converts the failed ID to its package:id/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
