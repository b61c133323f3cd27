/*
 * View binding for the dialog_error_permission layout. inflate creates the view tree and can add
 * it to a parent, then bind finds seven required children under a ConstraintLayout root and stores
 * them in public final fields. Callers reach the two buttons, the guideline, the drag and sheet
 * images and the two labels through these fields, and the root through getRoot. bind either
 * returns a fully populated binding or throws, so no field is ever null.
 */
package module.corecustomer.basepresentation.databinding;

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

import module.corecustomer.basepresentation.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class DialogErrorPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonGhost btnNegative;

  @NonNull
  public final WidgetButtonSolid btnPositive;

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

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogErrorPermissionBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogErrorPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root is not attached and no parent is
    // available to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the layout root itself rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_error_permission, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorPermissionBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor, leaving id set to the last id tried. For example, if btn_negative and
    // btn_positive exist but guideline does not, id is R.id.guideline and the message names that
    // resource.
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

      // Reached only when all seven lookups succeeded. A root that is not a ConstraintLayout fails
      // the cast with ClassCastException.
      return new DialogErrorPermissionBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, guideline, imgDrag, imgSheet, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
