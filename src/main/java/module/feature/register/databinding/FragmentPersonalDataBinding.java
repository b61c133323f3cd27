/*
 * Wraps the personal data layout: two WidgetFieldFreeText fields, a title label, a body label and
 * a solid button under a ConstraintLayout root. Callers get an instance from inflate(), which
 * builds the layout and hands it to bind(), or they call bind() directly on a view that is already
 * inflated. bind() resolves the five children in a fixed order. It either returns a binding
 * holding all of them or throws, so every public field is non-null once construction succeeds.
 */
package module.feature.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.register.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetFieldFreeText fieldInputEmail;

  @NonNull
  public final WidgetFieldFreeText fieldInputName;

  @NonNull
  public final WidgetLabelBody txtDesc;

  @NonNull
  public final WidgetLabelTitle txtLabel;

  @NonNull
  public final WidgetButtonSolid viewConfirmAccountActionMainButton;

  /**
   * Private, so a binding can only come out of bind(), which has already checked that every view
   * was found.
   */
  private FragmentPersonalDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetFieldFreeText fieldInputEmail, @NonNull WidgetFieldFreeText fieldInputName,
      @NonNull WidgetLabelBody txtDesc, @NonNull WidgetLabelTitle txtLabel,
      @NonNull WidgetButtonSolid viewConfirmAccountActionMainButton) {
    this.rootView = rootView;
    this.fieldInputEmail = fieldInputEmail;
    this.fieldInputName = fieldInputName;
    this.txtDesc = txtDesc;
    this.txtLabel = txtLabel;
    this.viewConfirmAccountActionMainButton = viewConfirmAccountActionMainButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the layout root; any requested
    // attachment happens on the next line through addView.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the first
    // one checked. For example, if txt_desc and txt_label are both gone, it reports txt_desc.
    missingId: {
      id = R.id.field_input_email;
      WidgetFieldFreeText fieldInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputEmail == null) {
        break missingId;
      }

      id = R.id.field_input_name;
      WidgetFieldFreeText fieldInputName = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputName == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      WidgetLabelBody txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_label;
      WidgetLabelTitle txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.view_confirm_account_action_main_button;
      WidgetButtonSolid viewConfirmAccountActionMainButton = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmAccountActionMainButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentPersonalDataBinding((ConstraintLayout) rootView, fieldInputEmail,
          fieldInputName, txtDesc, txtLabel, viewConfirmAccountActionMainButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
