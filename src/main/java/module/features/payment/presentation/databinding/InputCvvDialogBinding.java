/*
 * Binds input_cvv_dialog, a ConstraintLayout holding a solid button from the widget button
 * library, an image view, and a free-text field widget. bind looks up button_confirm,
 * handle_confirmation and input_cvv in that order. It returns a binding only when each one is
 * found and matches its field type. The two inflate overloads create the root and pass it to bind.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;

/**
 * A view binding for the input_cvv_dialog.xml file
 */
public final class InputCvvDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to WidgetButtonSolid, so the view with this id in the layout must be
   * that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final WidgetButtonSolid buttonConfirm;

  @NonNull
  public final AppCompatImageView handleConfirmation;

  /**
   * Typed as WidgetFieldFreeText from the widget field library; a view of another class with the
   * input_cvv id fails at the assignment in bind.
   */
  @NonNull
  public final WidgetFieldFreeText inputCvv;

  private InputCvvDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonConfirm,
      @NonNull AppCompatImageView handleConfirmation, @NonNull WidgetFieldFreeText inputCvv) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.handleConfirmation = handleConfirmation;
    this.inputCvv = inputCvv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCvvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCvvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.input_cvv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCvvDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the first absent child is reported: if button_confirm is found but
      // handle_confirmation is not, id is R.id.handle_confirmation when the block is left, and
      // input_cvv is never looked up.
      id = R.id.button_confirm;
      WidgetButtonSolid buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.handle_confirmation;
      AppCompatImageView handleConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (handleConfirmation == null) {
        break missingId;
      }

      id = R.id.input_cvv;
      WidgetFieldFreeText inputCvv = ViewBindings.findChildViewById(rootView, id);
      if (inputCvv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the dialog layout's root is not a ConstraintLayout.
      return new InputCvvDialogBinding((ConstraintLayout) rootView, buttonConfirm, handleConfirmation,
          inputCvv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
