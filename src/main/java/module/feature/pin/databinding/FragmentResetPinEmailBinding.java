/*
 * Binds the five required views of the fragment_reset_pin_email layout to typed final fields.
 * inflate creates the tree without attaching it, adds it to a parent if asked, and calls bind.
 * bind looks up each child by id in declaration order and builds an instance only when all five
 * are present. The private constructor makes bind the single entry point, so an instance never
 * holds a null view.
 */
package module.feature.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pin.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitleLarge;

public final class FragmentResetPinEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnAction;

  @NonNull
  public final WidgetFieldFreeText fieldInputEmail;

  @NonNull
  public final AppCompatImageView imgResetPinEmail;

  @NonNull
  public final WidgetLabelBody infoEmailDesc;

  @NonNull
  public final WidgetLabelTitleLarge infoEmailTitle;

  private FragmentResetPinEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid btnAction, @NonNull WidgetFieldFreeText fieldInputEmail,
      @NonNull AppCompatImageView imgResetPinEmail, @NonNull WidgetLabelBody infoEmailDesc,
      @NonNull WidgetLabelTitleLarge infoEmailTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.fieldInputEmail = fieldInputEmail;
    this.imgResetPinEmail = imgResetPinEmail;
    this.infoEmailDesc = infoEmailDesc;
    this.infoEmailTitle = infoEmailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPinEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned even when a parent is given. The
    // parent contributes only layout params, and attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_reset_pin_email, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order: btn_action, field_input_email, img_reset_pin_email,
    // info_email_desc, info_email_title. Only the first absent one is reported. For example, if
    // both info_email_desc and info_email_title are missing, the message names info_email_desc.
    missingId: {
      id = R.id.btn_action;
      WidgetButtonSolid btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.field_input_email;
      WidgetFieldFreeText fieldInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputEmail == null) {
        break missingId;
      }

      id = R.id.img_reset_pin_email;
      AppCompatImageView imgResetPinEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgResetPinEmail == null) {
        break missingId;
      }

      id = R.id.info_email_desc;
      WidgetLabelBody infoEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (infoEmailDesc == null) {
        break missingId;
      }

      id = R.id.info_email_title;
      WidgetLabelTitleLarge infoEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoEmailTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed, and it throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentResetPinEmailBinding((ConstraintLayout) rootView, btnAction,
          fieldInputEmail, imgResetPinEmail, infoEmailDesc, infoEmailTitle);
    }
    // At this point id holds the lookup that returned null, and getResourceName gives its full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
