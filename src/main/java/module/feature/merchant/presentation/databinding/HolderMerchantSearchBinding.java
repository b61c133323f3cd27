/*
 * Binds the holder_merchant_search layout to typed fields: a CardView, two image views, two small
 * body labels and a subtitle label, with a LinearLayout as the root. Each bind call resolves the
 * six children by id in a fixed order. It throws a NullPointerException naming the first absent
 * child, so any returned binding has all fields set.
 */
package module.feature.merchant.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.merchant.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class HolderMerchantSearchBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, not a ConstraintLayout as in the other bindings, so getRoot
   * returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView idCardMerchantList;

  @NonNull
  public final AppCompatImageView idIvLocMerchantList;

  @NonNull
  public final AppCompatImageView idIvMerchantList;

  @NonNull
  public final WidgetLabelBodySmall idTvAddressMerchantList;

  @NonNull
  public final WidgetLabelBodySmall idTvDistanceMerchantList;

  @NonNull
  public final WidgetLabelSubtitle idTvTitleMerchantList;

  private HolderMerchantSearchBinding(@NonNull LinearLayout rootView,
      @NonNull CardView idCardMerchantList, @NonNull AppCompatImageView idIvLocMerchantList,
      @NonNull AppCompatImageView idIvMerchantList,
      @NonNull WidgetLabelBodySmall idTvAddressMerchantList,
      @NonNull WidgetLabelBodySmall idTvDistanceMerchantList,
      @NonNull WidgetLabelSubtitle idTvTitleMerchantList) {
    this.rootView = rootView;
    this.idCardMerchantList = idCardMerchantList;
    this.idIvLocMerchantList = idIvLocMerchantList;
    this.idIvMerchantList = idIvMerchantList;
    this.idTvAddressMerchantList = idTvAddressMerchantList;
    this.idTvDistanceMerchantList = idTvDistanceMerchantList;
    this.idTvTitleMerchantList = idTvTitleMerchantList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has no parent layout to build the root's layout parameters
    // against. The three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters, and attach stays false. If attachToParent is
    // true, the root is added after inflation, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_merchant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderMerchantSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: card, location icon, image, address, distance, title. If both the
    // address and the title are absent, the message names only id_tv_address_merchant_list,
    // because the block stops at the first null.
    missingId: {
      id = R.id.id_card_merchant_list;
      // The result is cast to CardView at this assignment, so a view of another class under this
      // id throws ClassCastException instead of breaking out.
      CardView idCardMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (idCardMerchantList == null) {
        break missingId;
      }

      id = R.id.id_iv_loc_merchant_list;
      AppCompatImageView idIvLocMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (idIvLocMerchantList == null) {
        break missingId;
      }

      id = R.id.id_iv_merchant_list;
      AppCompatImageView idIvMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (idIvMerchantList == null) {
        break missingId;
      }

      id = R.id.id_tv_address_merchant_list;
      WidgetLabelBodySmall idTvAddressMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (idTvAddressMerchantList == null) {
        break missingId;
      }

      id = R.id.id_tv_distance_merchant_list;
      WidgetLabelBodySmall idTvDistanceMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (idTvDistanceMerchantList == null) {
        break missingId;
      }

      id = R.id.id_tv_title_merchant_list;
      WidgetLabelSubtitle idTvTitleMerchantList = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitleMerchantList == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, after all children were resolved, so a root of a
      // different type throws ClassCastException at this point.
      return new HolderMerchantSearchBinding((LinearLayout) rootView, idCardMerchantList,
          idIvLocMerchantList, idIvMerchantList, idTvAddressMerchantList,
          idTvDistanceMerchantList, idTvTitleMerchantList);
    }
    // Reached only via break. getResourceName can itself throw Resources.NotFoundException if the
    // id is unknown to the view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
