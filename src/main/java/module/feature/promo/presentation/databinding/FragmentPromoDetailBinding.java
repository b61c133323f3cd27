/*
 * Binds the fifteen required child views of the fragment_promo_detail layout, plus its root, to
 * public typed fields. The inflate overloads inflate the layout and pass the root to bind. bind
 * walks the ids in a fixed order, stops at the first one it cannot find, and otherwise hands every
 * view to the private constructor. Because that constructor is private, bind is the only way a
 * FragmentPromoDetailBinding is created, and every field it sets is non-null.
 */
package module.feature.promo.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.promo.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentPromoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView closeSheet;

  public final WidgetDividerHorizontal dividerBottom;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class carries this id.
   */
  public final View dividerBottomWebview;

  public final RelativeLayout dynamicFormToolbar;

  public final WidgetLabelTitle titlePage;

  public final WidgetButtonSolid viewPromoDetailActionSubmitButton;

  /**
   * Also a plain View, like dividerBottomWebview and viewValueDividerView.
   */
  public final View viewPromoDetailBottomBarView;

  public final AppCompatTextView viewPromoDetailDescriptionTextview;

  public final WidgetDividerHorizontal viewPromoDetailDivider;

  public final AppCompatImageView viewPromoDetailImageImageview;

  public final AppCompatTextView viewPromoDetailPeriodDateTextview;

  public final AppCompatTextView viewPromoDetailPeriodTextview;

  public final AppCompatTextView viewPromoDetailTitleTextview;

  /**
   * bind only locates this WebView and sets nothing on it.
   */
  public final WebView viewPromoDetailWebview;

  public final View viewValueDividerView;

  /**
   * Several parameters share a type: three AppCompatTextViews, two WidgetDividerHorizontals and
   * three plain Views. The compiler cannot catch arguments passed in the wrong order, so bind
   * passes them in the same order it looks them up.
   */
  private FragmentPromoDetailBinding(ConstraintLayout rootView,
      AppCompatImageView closeSheet, WidgetDividerHorizontal dividerBottom,
      View dividerBottomWebview, RelativeLayout dynamicFormToolbar,
      WidgetLabelTitle titlePage,
      WidgetButtonSolid viewPromoDetailActionSubmitButton,
      View viewPromoDetailBottomBarView,
      AppCompatTextView viewPromoDetailDescriptionTextview,
      WidgetDividerHorizontal viewPromoDetailDivider,
      AppCompatImageView viewPromoDetailImageImageview,
      AppCompatTextView viewPromoDetailPeriodDateTextview,
      AppCompatTextView viewPromoDetailPeriodTextview,
      AppCompatTextView viewPromoDetailTitleTextview,
      WebView viewPromoDetailWebview, View viewValueDividerView) {
    this.rootView = rootView;
    this.closeSheet = closeSheet;
    this.dividerBottom = dividerBottom;
    this.dividerBottomWebview = dividerBottomWebview;
    this.dynamicFormToolbar = dynamicFormToolbar;
    this.titlePage = titlePage;
    this.viewPromoDetailActionSubmitButton = viewPromoDetailActionSubmitButton;
    this.viewPromoDetailBottomBarView = viewPromoDetailBottomBarView;
    this.viewPromoDetailDescriptionTextview = viewPromoDetailDescriptionTextview;
    this.viewPromoDetailDivider = viewPromoDetailDivider;
    this.viewPromoDetailImageImageview = viewPromoDetailImageImageview;
    this.viewPromoDetailPeriodDateTextview = viewPromoDetailPeriodDateTextview;
    this.viewPromoDetailPeriodTextview = viewPromoDetailPeriodTextview;
    this.viewPromoDetailTitleTextview = viewPromoDetailTitleTextview;
    this.viewPromoDetailWebview = viewPromoDetailWebview;
    this.viewValueDividerView = viewValueDividerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static FragmentPromoDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is not forwarded to the inflater. The layout is inflated detached, using parent
   * only for layout parameters, and then added with addView when requested, which throws if parent
   * is null.
   */
  public static FragmentPromoDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing id rather than returning a partial
   * binding.
   */
  public static FragmentPromoDetailBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, the message names the
      // earliest absent one in this sequence.
      id = R.id.close_sheet;
      // findChildViewById infers its return type from the variable. A view with this id but
      // another class therefore fails with ClassCastException here, rather than reaching the
      // missing-id error.
      AppCompatImageView closeSheet = ViewBindings.findChildViewById(rootView, id);
      if (closeSheet == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      WidgetDividerHorizontal dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_bottom_webview;
      // Declared as View, so this lookup succeeds for a view of any class that has the id.
      View dividerBottomWebview = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomWebview == null) {
        break missingId;
      }

      id = R.id.dynamic_form_toolbar;
      RelativeLayout dynamicFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dynamicFormToolbar == null) {
        break missingId;
      }

      id = R.id.title_page;
      WidgetLabelTitle titlePage = ViewBindings.findChildViewById(rootView, id);
      if (titlePage == null) {
        break missingId;
      }

      id = R.id.view_promo_detail_action_submit_button;
      WidgetButtonSolid viewPromoDetailActionSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDetailActionSubmitButton == null) {
        break missingId;
      }

      id = R.id.view_promo_detail_bottom_bar_view;
      View viewPromoDetailBottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDetailBottomBarView == null) {
        break missingId;
      }

      id = R.id.view_promo_detail_description_textview;
      AppCompatTextView viewPromoDetailDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDetailDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.view_promo_detail_divider;
      WidgetDividerHorizontal viewPromoDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDetailDivider == null) {
        break missingId;
      }

      id = R.id.view_promo_detail_image_imageview;
      AppCompatImageView viewPromoDetailImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDetailImageImageview == null) {
        break missingId;
      }

      id = R.id.view_promo_detail_period_date_textview;
      AppCompatTextView viewPromoDetailPeriodDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDetailPeriodDateTextview == null) {
        break missingId;
      }

      id = R.id.view_promo_detail_period_textview;
      AppCompatTextView viewPromoDetailPeriodTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDetailPeriodTextview == null) {
        break missingId;
      }

      id = R.id.view_promo_detail_title_textview;
      AppCompatTextView viewPromoDetailTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDetailTitleTextview == null) {
        break missingId;
      }

      id = R.id.view_promo_detail_webview;
      WebView viewPromoDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (viewPromoDetailWebview == null) {
        break missingId;
      }

      id = R.id.view_value_divider_view;
      View viewValueDividerView = ViewBindings.findChildViewById(rootView, id);
      if (viewValueDividerView == null) {
        break missingId;
      }

      // The root cast assumes fragment_promo_detail has a ConstraintLayout at its root. A
      // different root class throws ClassCastException only at this point, after all lookups have
      // passed.
      return new FragmentPromoDetailBinding((ConstraintLayout) rootView, closeSheet,
          dividerBottom, dividerBottomWebview, dynamicFormToolbar, titlePage,
          viewPromoDetailActionSubmitButton, viewPromoDetailBottomBarView,
          viewPromoDetailDescriptionTextview, viewPromoDetailDivider, viewPromoDetailImageImageview,
          viewPromoDetailPeriodDateTextview, viewPromoDetailPeriodTextview,
          viewPromoDetailTitleTextview, viewPromoDetailWebview, viewValueDividerView);
    }
    // For example, if the layout lacks view_promo_detail_webview while every earlier id is found,
    // id still holds that webview id and the message ends with id/view_promo_detail_webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
