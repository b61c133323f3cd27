/*
 * Binds the personal-details form: free-text fields, a masked date field, two menu fields, two
 * radio groups, a save button, an info box, a scroll view and two toolbars. inflate builds the
 * layout and passes its root to bind. bind resolves every required view by ID in declaration order
 * and builds an immutable binding, or throws naming the first ID it could not find. There is no
 * field for the root view apart from the private one, so callers reach the root ConstraintLayout
 * only through getRoot.
 */
package module.feature.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.kyc.R;
import module.feature.kyc.presentation.custom.CustomRadioGroupTemplate;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldFreeText;
import module.libraries.widget.field.WidgetFieldFreeTextMasking;
import module.libraries.widget.field.WidgetFieldMenu;
import module.libraries.widget.info.WidgetInfoNeutral;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.input.RadioGroupTemplate;

public final class ActivityKycUserInfoFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final WidgetButtonSolid btnSave;

  @NonNull
  public final WidgetFieldFreeTextMasking fieldInputDob;

  /**
   * Typed as the library RadioGroupTemplate, while fieldInputStatus uses the feature's
   * CustomRadioGroupTemplate; code that changes either view's class must change these types and
   * the lookups in bind to match.
   */
  @NonNull
  public final RadioGroupTemplate fieldInputGender;

  @NonNull
  public final WidgetFieldMenu fieldInputIncome;

  @NonNull
  public final WidgetFieldMenu fieldInputJob;

  @NonNull
  public final WidgetFieldFreeText fieldInputMother;

  @NonNull
  public final WidgetFieldFreeText fieldInputName;

  @NonNull
  public final WidgetFieldFreeText fieldInputNik;

  @NonNull
  public final WidgetFieldFreeText fieldInputOtherIncome;

  @NonNull
  public final WidgetFieldFreeText fieldInputPob;

  @NonNull
  public final CustomRadioGroupTemplate fieldInputStatus;

  @NonNull
  public final WidgetInfoNeutral infoKycForm;

  /**
   * The scroll container is a separate child found by ID here, not the root.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WidgetCenterToolbar widgetToolbar;

  private ActivityKycUserInfoFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull WidgetButtonSolid btnSave,
      @NonNull WidgetFieldFreeTextMasking fieldInputDob,
      @NonNull RadioGroupTemplate fieldInputGender, @NonNull WidgetFieldMenu fieldInputIncome,
      @NonNull WidgetFieldMenu fieldInputJob, @NonNull WidgetFieldFreeText fieldInputMother,
      @NonNull WidgetFieldFreeText fieldInputName, @NonNull WidgetFieldFreeText fieldInputNik,
      @NonNull WidgetFieldFreeText fieldInputOtherIncome, @NonNull WidgetFieldFreeText fieldInputPob,
      @NonNull CustomRadioGroupTemplate fieldInputStatus, @NonNull WidgetInfoNeutral infoKycForm,
      @NonNull NestedScrollView scrollView, @NonNull WidgetCenterToolbar widgetToolbar) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.btnSave = btnSave;
    this.fieldInputDob = fieldInputDob;
    this.fieldInputGender = fieldInputGender;
    this.fieldInputIncome = fieldInputIncome;
    this.fieldInputJob = fieldInputJob;
    this.fieldInputMother = fieldInputMother;
    this.fieldInputName = fieldInputName;
    this.fieldInputNik = fieldInputNik;
    this.fieldInputOtherIncome = fieldInputOtherIncome;
    this.fieldInputPob = fieldInputPob;
    this.fieldInputStatus = fieldInputStatus;
    this.infoKycForm = infoKycForm;
    this.scrollView = scrollView;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycUserInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycUserInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds to parent only on request, so bind always receives the
    // layout's ConstraintLayout; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_kyc_user_info_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycUserInfoFormBinding bind(@NonNull View rootView) {
    int id;
    // All fourteen lookups share this label; the first null breaks to the throw, and later lookups
    // are skipped.
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      WidgetButtonSolid btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.field_input_dob;
      // The generic lookup casts to the declared type, so a view under this ID that is not a
      // WidgetFieldFreeTextMasking throws ClassCastException instead of reaching the missing-view
      // message.
      WidgetFieldFreeTextMasking fieldInputDob = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputDob == null) {
        break missingId;
      }

      id = R.id.field_input_gender;
      // Checked like any other view: a layout without a gender group fails here, even though the
      // other fields could still be bound.
      RadioGroupTemplate fieldInputGender = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputGender == null) {
        break missingId;
      }

      id = R.id.field_input_income;
      WidgetFieldMenu fieldInputIncome = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputIncome == null) {
        break missingId;
      }

      id = R.id.field_input_job;
      WidgetFieldMenu fieldInputJob = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputJob == null) {
        break missingId;
      }

      id = R.id.field_input_mother;
      WidgetFieldFreeText fieldInputMother = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputMother == null) {
        break missingId;
      }

      id = R.id.field_input_name;
      WidgetFieldFreeText fieldInputName = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputName == null) {
        break missingId;
      }

      id = R.id.field_input_nik;
      WidgetFieldFreeText fieldInputNik = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputNik == null) {
        break missingId;
      }

      id = R.id.field_input_other_income;
      WidgetFieldFreeText fieldInputOtherIncome = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputOtherIncome == null) {
        break missingId;
      }

      id = R.id.field_input_pob;
      WidgetFieldFreeText fieldInputPob = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputPob == null) {
        break missingId;
      }

      id = R.id.field_input_status;
      // Needs the custom subclass; a plain RadioGroupTemplate under field_input_status would fail
      // the cast rather than the null check.
      CustomRadioGroupTemplate fieldInputStatus = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputStatus == null) {
        break missingId;
      }

      id = R.id.info_kyc_form;
      WidgetInfoNeutral infoKycForm = ViewBindings.findChildViewById(rootView, id);
      if (infoKycForm == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.widget_toolbar;
      WidgetCenterToolbar widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      // The root is cast with no ID lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityKycUserInfoFormBinding((ConstraintLayout) rootView, areaAppBarLayout,
          btnSave, fieldInputDob, fieldInputGender, fieldInputIncome, fieldInputJob, fieldInputMother,
          fieldInputName, fieldInputNik, fieldInputOtherIncome, fieldInputPob, fieldInputStatus,
          infoKycForm, scrollView, widgetToolbar);
    }
    // id still holds the failing lookup's ID; for example, a missing field_input_nik makes the
    // message end with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
