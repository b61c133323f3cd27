/*
 * Holds the registration layout's root ConstraintLayout plus typed references to its form fields,
 * agreement checkbox, submit button and the views of an info block. inflate builds
 * fragment_registration and hands its root to bind. bind resolves all eleven children by id and
 * returns the holder, or throws on the first child it cannot find. After either path, callers read
 * the public final fields directly.
 */
package module.feature.pedulilindungi.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pedulilindungi.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.checkbox.WidgetCheckboxDefault;
import module.libraries.widget.field.WidgetFieldFreeText;

public final class FragmentRegistrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionInfo;

  @NonNull
  public final WidgetButtonSolid btnSubmit;

  @NonNull
  public final WidgetCheckboxDefault chkAgreeement;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final AppCompatTextView descInfo;

  @NonNull
  public final WidgetFieldFreeText fieldNama;

  @NonNull
  public final WidgetFieldFreeText fieldNik;

  @NonNull
  public final AppCompatImageView indicatorInfo;

  /**
   * pageContainer is a distinct child found by id beneath the root, not the root itself, even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout pageContainer;

  @NonNull
  public final LinearLayout textInfo;

  @NonNull
  public final AppCompatTextView titleInfo;

  private FragmentRegistrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionInfo, @NonNull WidgetButtonSolid btnSubmit,
      @NonNull WidgetCheckboxDefault chkAgreeement, @NonNull ConstraintLayout containerInfo,
      @NonNull AppCompatTextView descInfo, @NonNull WidgetFieldFreeText fieldNama,
      @NonNull WidgetFieldFreeText fieldNik, @NonNull AppCompatImageView indicatorInfo,
      @NonNull ConstraintLayout pageContainer, @NonNull LinearLayout textInfo,
      @NonNull AppCompatTextView titleInfo) {
    this.rootView = rootView;
    this.actionInfo = actionInfo;
    this.btnSubmit = btnSubmit;
    this.chkAgreeement = chkAgreeement;
    this.containerInfo = containerInfo;
    this.descInfo = descInfo;
    this.fieldNama = fieldNama;
    this.fieldNik = fieldNik;
    this.indicatorInfo = indicatorInfo;
    this.pageContainer = pageContainer;
    this.textInfo = textInfo;
    this.titleInfo = titleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // Attachment is done by addView and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups set id first and run in field order. For example, with action_info and btn_submit
    // present but chk_agreeement absent, id still holds chk_agreeement when the break leaves the
    // block, and the eight later ids are never searched.
    missingId: {
      id = R.id.action_info;
      AppCompatTextView actionInfo = ViewBindings.findChildViewById(rootView, id);
      if (actionInfo == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      WidgetButtonSolid btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chk_agreeement;
      WidgetCheckboxDefault chkAgreeement = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreeement == null) {
        break missingId;
      }

      id = R.id.container_info;
      ConstraintLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.desc_info;
      AppCompatTextView descInfo = ViewBindings.findChildViewById(rootView, id);
      if (descInfo == null) {
        break missingId;
      }

      // field_nama and field_nik both resolve to WidgetFieldFreeText, so each reference depends
      // only on its id and not on the type.
      id = R.id.field_nama;
      WidgetFieldFreeText fieldNama = ViewBindings.findChildViewById(rootView, id);
      if (fieldNama == null) {
        break missingId;
      }

      id = R.id.field_nik;
      WidgetFieldFreeText fieldNik = ViewBindings.findChildViewById(rootView, id);
      if (fieldNik == null) {
        break missingId;
      }

      id = R.id.indicator_info;
      AppCompatImageView indicatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (indicatorInfo == null) {
        break missingId;
      }

      id = R.id.page_container;
      ConstraintLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.text_info;
      LinearLayout textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.title_info;
      AppCompatTextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a different root type throws
      // ClassCastException here.
      return new FragmentRegistrationBinding((ConstraintLayout) rootView, actionInfo, btnSubmit,
          chkAgreeement, containerInfo, descInfo, fieldNama, fieldNik, indicatorInfo, pageContainer,
          textInfo, titleInfo);
    }
    // By the time this line runs, id names the first view that was not found. Its
    // package:type/entry name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
