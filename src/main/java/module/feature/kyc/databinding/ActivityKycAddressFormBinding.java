/*
 * Gives typed, non-null handles to the address form's views: a solid save button, a multi-line
 * address field, four menu fields, an info box, a scroll view and two toolbars. Either inflate
 * overload builds the view tree from the layout and hands its root to bind. bind looks up each
 * required view by ID in a fixed order and either builds the binding or throws an exception naming
 * the first ID it could not find. Fields are final and set only by the private constructor, so a
 * binding never changes after bind returns it.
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
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldMenu;
import module.libraries.widget.field.WidgetFieldMulti;
import module.libraries.widget.info.WidgetInfoNeutral;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityKycAddressFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final WidgetButtonSolid btnSave;

  @NonNull
  public final WidgetFieldMulti fieldInputAddress;

  @NonNull
  public final WidgetFieldMenu fieldInputCity;

  @NonNull
  public final WidgetFieldMenu fieldInputDistrict;

  @NonNull
  public final WidgetFieldMenu fieldInputProvince;

  @NonNull
  public final WidgetFieldMenu fieldInputSubdistrict;

  @NonNull
  public final WidgetInfoNeutral infoKycForm;

  /**
   * Not looked up by ID: bind fills it with the cast root view, so it is the same instance getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final WidgetCenterToolbar widgetToolbar;

  /**
   * Private, so bind is the only way in, and every field it receives has already passed a null
   * check.
   */
  private ActivityKycAddressFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull WidgetButtonSolid btnSave,
      @NonNull WidgetFieldMulti fieldInputAddress, @NonNull WidgetFieldMenu fieldInputCity,
      @NonNull WidgetFieldMenu fieldInputDistrict, @NonNull WidgetFieldMenu fieldInputProvince,
      @NonNull WidgetFieldMenu fieldInputSubdistrict, @NonNull WidgetInfoNeutral infoKycForm,
      @NonNull ConstraintLayout mainView, @NonNull NestedScrollView scrollView,
      @NonNull WidgetCenterToolbar widgetToolbar) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.btnSave = btnSave;
    this.fieldInputAddress = fieldInputAddress;
    this.fieldInputCity = fieldInputCity;
    this.fieldInputDistrict = fieldInputDistrict;
    this.fieldInputProvince = fieldInputProvince;
    this.fieldInputSubdistrict = fieldInputSubdistrict;
    this.infoKycForm = infoKycForm;
    this.mainView = mainView;
    this.scrollView = scrollView;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKycAddressFormBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root gets no layout params from any parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycAddressFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards. This way inflate
    // returns the layout's own root rather than the parent, and bind receives the
    // ConstraintLayout. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_kyc_address_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycAddressFormBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.area_app_bar_layout;
      // The result type comes from the assigned variable, so a view with the right ID but another
      // class fails with ClassCastException rather than null.
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      WidgetButtonSolid btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.field_input_address;
      WidgetFieldMulti fieldInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputAddress == null) {
        break missingId;
      }

      id = R.id.field_input_city;
      WidgetFieldMenu fieldInputCity = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputCity == null) {
        break missingId;
      }

      id = R.id.field_input_district;
      WidgetFieldMenu fieldInputDistrict = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputDistrict == null) {
        break missingId;
      }

      id = R.id.field_input_province;
      WidgetFieldMenu fieldInputProvince = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputProvince == null) {
        break missingId;
      }

      id = R.id.field_input_subdistrict;
      WidgetFieldMenu fieldInputSubdistrict = ViewBindings.findChildViewById(rootView, id);
      if (fieldInputSubdistrict == null) {
        break missingId;
      }

      id = R.id.info_kyc_form;
      WidgetInfoNeutral infoKycForm = ViewBindings.findChildViewById(rootView, id);
      if (infoKycForm == null) {
        break missingId;
      }

      // Casting the root itself means a root that is not a ConstraintLayout throws
      // ClassCastException here, not the missing-view error.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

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

      return new ActivityKycAddressFormBinding((ConstraintLayout) rootView, areaAppBarLayout,
          btnSave, fieldInputAddress, fieldInputCity, fieldInputDistrict, fieldInputProvince,
          fieldInputSubdistrict, infoKycForm, mainView, scrollView, widgetToolbar);
    }
    // Turns the numeric ID into its resource name for the message; for example, if btn_save is
    // absent, id still holds R.id.btn_save and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully bound instance or this exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
