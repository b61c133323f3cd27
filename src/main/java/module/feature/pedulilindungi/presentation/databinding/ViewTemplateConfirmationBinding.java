/*
 * Binds R.layout.view_template_confirmation, a ConstraintLayout root with six required children: a
 * title label, a small body label, a handle image, a WidgetBarcodeView, and solid and ghost
 * buttons. Instances are built only through bind, which is reached directly or through either
 * inflate overload, so a binding exists only when all six children resolve. A missing child aborts
 * with a NullPointerException that names its resource id.
 */
package module.feature.pedulilindungi.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pedulilindungi.presentation.R;
import module.libraries.widget.barcode.WidgetBarcodeView;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ViewTemplateConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descriptionConfirmation;

  @NonNull
  public final AppCompatImageView handleConfirmation;

  /**
   * Typed as WidgetBarcodeView rather than an image view, so callers get the barcode widget's API
   * through this field.
   */
  @NonNull
  public final WidgetBarcodeView imageConfirmation;

  @NonNull
  public final WidgetButtonSolid primaryActionConfirmation;

  @NonNull
  public final WidgetButtonGhost secondaryActionConfirmation;

  @NonNull
  public final WidgetLabelTitle titleConfirmation;

  /**
   * Private. bind is the only caller and checks every argument for null first.
   */
  private ViewTemplateConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descriptionConfirmation,
      @NonNull AppCompatImageView handleConfirmation,
      @NonNull WidgetBarcodeView imageConfirmation,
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

  /**
   * Passes a null parent and false, so the returned root is detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static ViewTemplateConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root, not parent, is returned and handed to bind.
    // Attaching is done below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_template_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters only for error reporting: description, handle, image, primary action,
    // secondary action, title. Example: if both handle_confirmation and title_confirmation are
    // missing, the break happens at handle_confirmation, that name is reported, and
    // title_confirmation is not looked up.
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
      WidgetBarcodeView imageConfirmation = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewTemplateConfirmationBinding((ConstraintLayout) rootView,
          descriptionConfirmation, handleConfirmation, imageConfirmation, primaryActionConfirmation,
          secondaryActionConfirmation, titleConfirmation);
    }
    // Reached only through a break, since the success path returns from inside the block.
    // getResourceName turns the int id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
