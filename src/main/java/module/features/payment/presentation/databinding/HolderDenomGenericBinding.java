/*
 * Binds the holder_denom_generic layout to seven typed child views under a ConstraintLayout root:
 * a divider, a LinearLayout, a description label, a promo image and three title labels. inflate
 * creates the view tree without attaching it, attaches it by hand if asked, and always passes it
 * to bind. bind resolves the children in the order their fields are declared and stops at the
 * first absent one. Otherwise it hands all of them, with the cast root, to the private
 * constructor, so every field of a returned binding is set.
 */
package module.features.payment.presentation.databinding;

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

import module.features.payment.presentation.R;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class HolderDenomGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetDividerHorizontal dividerSheet;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final WidgetLabelBodySmall viewDenomGenericDescriptionTextview;

  @NonNull
  public final AppCompatImageView viewDenomGenericIndicatorPromoImageview;

  /**
   * Same type as the two fields below it; only the id used in bind tells the three title labels
   * apart.
   */
  @NonNull
  public final WidgetLabelTitleSmall viewDenomGenericPriceOriginTextview;

  @NonNull
  public final WidgetLabelTitleSmall viewDenomGenericPriceTextview;

  @NonNull
  public final WidgetLabelTitleSmall viewDenomGenericTitleTextview;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match the
   * argument order in bind, because several parameters share a type and a mix-up would still
   * compile.
   */
  private HolderDenomGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetDividerHorizontal dividerSheet, @NonNull LinearLayout llTitle,
      @NonNull WidgetLabelBodySmall viewDenomGenericDescriptionTextview,
      @NonNull AppCompatImageView viewDenomGenericIndicatorPromoImageview,
      @NonNull WidgetLabelTitleSmall viewDenomGenericPriceOriginTextview,
      @NonNull WidgetLabelTitleSmall viewDenomGenericPriceTextview,
      @NonNull WidgetLabelTitleSmall viewDenomGenericTitleTextview) {
    this.rootView = rootView;
    this.dividerSheet = dividerSheet;
    this.llTitle = llTitle;
    this.viewDenomGenericDescriptionTextview = viewDenomGenericDescriptionTextview;
    this.viewDenomGenericIndicatorPromoImageview = viewDenomGenericIndicatorPromoImageview;
    this.viewDenomGenericPriceOriginTextview = viewDenomGenericPriceOriginTextview;
    this.viewDenomGenericPriceTextview = viewDenomGenericPriceTextview;
    this.viewDenomGenericTitleTextview = viewDenomGenericTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDenomGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back detached and without a
    // parent to base layout params on.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDenomGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true; the addView below does the
    // attaching, and it throws if parent is null.
    View root = inflater.inflate(R.layout.holder_denom_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDenomGenericBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.divider_sheet;
      WidgetDividerHorizontal dividerSheet = ViewBindings.findChildViewById(rootView, id);
      if (dividerSheet == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.view_denom_generic_description_textview;
      WidgetLabelBodySmall viewDenomGenericDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomGenericDescriptionTextview == null) {
        break missingId;
      }

      // The promo image is required like the labels: if it is missing from the layout, bind throws
      // even when every label is present.
      id = R.id.view_denom_generic_indicator_promo_imageview;
      AppCompatImageView viewDenomGenericIndicatorPromoImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomGenericIndicatorPromoImageview == null) {
        break missingId;
      }

      id = R.id.view_denom_generic_price_origin_textview;
      WidgetLabelTitleSmall viewDenomGenericPriceOriginTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomGenericPriceOriginTextview == null) {
        break missingId;
      }

      id = R.id.view_denom_generic_price_textview;
      WidgetLabelTitleSmall viewDenomGenericPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomGenericPriceTextview == null) {
        break missingId;
      }

      id = R.id.view_denom_generic_title_textview;
      WidgetLabelTitleSmall viewDenomGenericTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomGenericTitleTextview == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all seven lookups, so a root of
      // another type surfaces as a ClassCastException rather than the missing-view message.
      return new HolderDenomGenericBinding((ConstraintLayout) rootView, dividerSheet, llTitle,
          viewDenomGenericDescriptionTextview, viewDenomGenericIndicatorPromoImageview,
          viewDenomGenericPriceOriginTextview, viewDenomGenericPriceTextview,
          viewDenomGenericTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
