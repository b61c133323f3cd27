/*
 * Binds the fragment_merchant_detail layout to typed fields: three image views, three small body
 * labels, two subtitle labels and one plain View, all under a ConstraintLayout root. Callers
 * either inflate the layout or pass an existing view to bind, which resolves each of the nine
 * children by id in a fixed order. Any absent child ends the lookup at once with a
 * NullPointerException naming that id, so a constructed binding never holds a null field.
 */
package module.feature.merchant.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.merchant.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class FragmentMerchantDetailBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, which returns the same
   * ConstraintLayout the binding was built on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView idIvDetailMerchantDetail;

  @NonNull
  public final AppCompatImageView idIvLocMerchantDetail;

  @NonNull
  public final AppCompatImageView idIvLogoMerchantDetail;

  @NonNull
  public final WidgetLabelBodySmall idTvDetailLocMerchantDetail;

  @NonNull
  public final WidgetLabelBodySmall idTvDetailMerchantDetail;

  @NonNull
  public final WidgetLabelBodySmall idTvDistanceMerchantDetail;

  @NonNull
  public final WidgetLabelSubtitle idTvSeeMapMerchantDetail;

  @NonNull
  public final WidgetLabelSubtitle idTvTitleMerchantDetail;

  /**
   * The field is typed as a plain View, so callers get no widget-specific methods from it and must
   * cast if they need more.
   */
  @NonNull
  public final View idVMerchantDetail;

  private FragmentMerchantDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView idIvDetailMerchantDetail,
      @NonNull AppCompatImageView idIvLocMerchantDetail,
      @NonNull AppCompatImageView idIvLogoMerchantDetail,
      @NonNull WidgetLabelBodySmall idTvDetailLocMerchantDetail,
      @NonNull WidgetLabelBodySmall idTvDetailMerchantDetail,
      @NonNull WidgetLabelBodySmall idTvDistanceMerchantDetail,
      @NonNull WidgetLabelSubtitle idTvSeeMapMerchantDetail,
      @NonNull WidgetLabelSubtitle idTvTitleMerchantDetail, @NonNull View idVMerchantDetail) {
    this.rootView = rootView;
    this.idIvDetailMerchantDetail = idIvDetailMerchantDetail;
    this.idIvLocMerchantDetail = idIvLocMerchantDetail;
    this.idIvLogoMerchantDetail = idIvLogoMerchantDetail;
    this.idTvDetailLocMerchantDetail = idTvDetailLocMerchantDetail;
    this.idTvDetailMerchantDetail = idTvDetailMerchantDetail;
    this.idTvDistanceMerchantDetail = idTvDistanceMerchantDetail;
    this.idTvSeeMapMerchantDetail = idTvSeeMapMerchantDetail;
    this.idTvTitleMerchantDetail = idTvTitleMerchantDetail;
    this.idVMerchantDetail = idVMerchantDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMerchantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMerchantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout parameters, but sets attach to false so bind
    // can inspect the tree before it is added. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_merchant_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMerchantDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent id is the one reported. For example,
      // if both the first and the last views were absent, the error would name only
      // id_iv_detail_merchant_detail.
      id = R.id.id_iv_detail_merchant_detail;
      // findChildViewById returns the match as whatever type the variable expects. A view of the
      // wrong class under this id therefore surfaces as a ClassCastException at this assignment,
      // not as the missing-id error.
      AppCompatImageView idIvDetailMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (idIvDetailMerchantDetail == null) {
        break missingId;
      }

      id = R.id.id_iv_loc_merchant_detail;
      AppCompatImageView idIvLocMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (idIvLocMerchantDetail == null) {
        break missingId;
      }

      id = R.id.id_iv_logo_merchant_detail;
      AppCompatImageView idIvLogoMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (idIvLogoMerchantDetail == null) {
        break missingId;
      }

      id = R.id.id_tv_detail_loc_merchant_detail;
      WidgetLabelBodySmall idTvDetailLocMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (idTvDetailLocMerchantDetail == null) {
        break missingId;
      }

      id = R.id.id_tv_detail_merchant_detail;
      WidgetLabelBodySmall idTvDetailMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (idTvDetailMerchantDetail == null) {
        break missingId;
      }

      id = R.id.id_tv_distance_merchant_detail;
      WidgetLabelBodySmall idTvDistanceMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (idTvDistanceMerchantDetail == null) {
        break missingId;
      }

      id = R.id.id_tv_see_map_merchant_detail;
      WidgetLabelSubtitle idTvSeeMapMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (idTvSeeMapMerchantDetail == null) {
        break missingId;
      }

      id = R.id.id_tv_title_merchant_detail;
      WidgetLabelSubtitle idTvTitleMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitleMerchantDetail == null) {
        break missingId;
      }

      id = R.id.id_v_merchant_detail;
      View idVMerchantDetail = ViewBindings.findChildViewById(rootView, id);
      if (idVMerchantDetail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has succeeded, so a
      // root of the wrong type fails with ClassCastException rather than the missing-id error.
      return new FragmentMerchantDetailBinding((ConstraintLayout) rootView,
          idIvDetailMerchantDetail, idIvLocMerchantDetail, idIvLogoMerchantDetail,
          idTvDetailLocMerchantDetail, idTvDetailMerchantDetail, idTvDistanceMerchantDetail,
          idTvSeeMapMerchantDetail, idTvTitleMerchantDetail, idVMerchantDetail);
    }
    // Reached only through a break, when id holds the first lookup that returned null.
    // getResourceName turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
