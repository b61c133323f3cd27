/*
 * Binds the location detail layout, whose root is a LinearLayout, to typed fields for its submit
 * button, chip group, tenant image, section containers and labels. Either inflate overload
 * inflates fragment_location_detail and passes the root to bind. bind searches for each of the
 * twelve required children in a fixed order and constructs the holder only when all of them are
 * present. A failed lookup stops the search and throws with that id's resource name, so a returned
 * instance never holds a null field.
 */
package module.feature.pedulilindungi.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pedulilindungi.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.chip.WidgetChipGroup;
import module.libraries.widget.identifier.WidgetIdentifierInformation;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class FragmentLocationDetailBinding implements ViewBinding {
  /**
   * getRoot returns this view, which is the same view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WidgetButtonSolid btnSubmit;

  @NonNull
  public final WidgetChipGroup identifierInformationGroup;

  @NonNull
  public final AppCompatImageView imageTenant;

  @NonNull
  public final ConstraintLayout section1;

  @NonNull
  public final ConstraintLayout section2;

  @NonNull
  public final LinearLayout section3;

  @NonNull
  public final WidgetLabelBodySmall textAddress;

  @NonNull
  public final WidgetIdentifierInformation textCategoryActivity;

  @NonNull
  public final WidgetLabelBody textCrowd;

  @NonNull
  public final WidgetLabelBody textMaxCapacity;

  @NonNull
  public final WidgetLabelSubtitle textTenantName;

  @NonNull
  public final WidgetLabelSubtitle titleCrowd;

  private FragmentLocationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WidgetButtonSolid btnSubmit, @NonNull WidgetChipGroup identifierInformationGroup,
      @NonNull AppCompatImageView imageTenant, @NonNull ConstraintLayout section1,
      @NonNull ConstraintLayout section2, @NonNull LinearLayout section3,
      @NonNull WidgetLabelBodySmall textAddress,
      @NonNull WidgetIdentifierInformation textCategoryActivity, @NonNull WidgetLabelBody textCrowd,
      @NonNull WidgetLabelBody textMaxCapacity, @NonNull WidgetLabelSubtitle textTenantName,
      @NonNull WidgetLabelSubtitle titleCrowd) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.identifierInformationGroup = identifierInformationGroup;
    this.imageTenant = imageTenant;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.textAddress = textAddress;
    this.textCategoryActivity = textCategoryActivity;
    this.textCrowd = textCrowd;
    this.textMaxCapacity = textMaxCapacity;
    this.textTenantName = textTenantName;
    this.titleCrowd = titleCrowd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment, so the root gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // is what bind expects. addView then attaches it only when the caller asks, and a null parent
    // at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a check breaks out of this block the code
    // after it reports exactly the id that failed. Lookups run in field order. With btn_submit
    // through section1 present and section2 absent, the exception names section2 and the remaining
    // seven ids are not searched.
    missingId: {
      id = R.id.btn_submit;
      WidgetButtonSolid btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.identifier_information_group;
      WidgetChipGroup identifierInformationGroup = ViewBindings.findChildViewById(rootView, id);
      if (identifierInformationGroup == null) {
        break missingId;
      }

      id = R.id.image_tenant;
      AppCompatImageView imageTenant = ViewBindings.findChildViewById(rootView, id);
      if (imageTenant == null) {
        break missingId;
      }

      id = R.id.section1;
      ConstraintLayout section1 = ViewBindings.findChildViewById(rootView, id);
      if (section1 == null) {
        break missingId;
      }

      id = R.id.section2;
      ConstraintLayout section2 = ViewBindings.findChildViewById(rootView, id);
      if (section2 == null) {
        break missingId;
      }

      id = R.id.section3;
      // section3 is assigned to a LinearLayout while section1 and section2 are ConstraintLayouts.
      // If the view found under an id has a different type, the assignment throws
      // ClassCastException instead of the missing-view exception.
      LinearLayout section3 = ViewBindings.findChildViewById(rootView, id);
      if (section3 == null) {
        break missingId;
      }

      id = R.id.text_address;
      WidgetLabelBodySmall textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_category_activity;
      WidgetIdentifierInformation textCategoryActivity = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryActivity == null) {
        break missingId;
      }

      id = R.id.text_crowd;
      WidgetLabelBody textCrowd = ViewBindings.findChildViewById(rootView, id);
      if (textCrowd == null) {
        break missingId;
      }

      id = R.id.text_max_capacity;
      WidgetLabelBody textMaxCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textMaxCapacity == null) {
        break missingId;
      }

      id = R.id.text_tenant_name;
      WidgetLabelSubtitle textTenantName = ViewBindings.findChildViewById(rootView, id);
      if (textTenantName == null) {
        break missingId;
      }

      id = R.id.title_crowd;
      WidgetLabelSubtitle titleCrowd = ViewBindings.findChildViewById(rootView, id);
      if (titleCrowd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // rather than the missing-view NullPointerException.
      return new FragmentLocationDetailBinding((LinearLayout) rootView, btnSubmit,
          identifierInformationGroup, imageTenant, section1, section2, section3, textAddress,
          textCategoryActivity, textCrowd, textMaxCapacity, textTenantName, titleCrowd);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if this root's resources have no name for
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
