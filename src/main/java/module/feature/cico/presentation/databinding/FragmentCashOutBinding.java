/*
 * Binds the fragment_cash_out layout: a NestedScrollView root with five ConstraintLayout
 * containers, a divider, five image views and five ViewStubs. It follows the same
 * inflate-then-bind path as FragmentCashInBinding. It has no containerBankSharia or
 * containerDebitCard pairs and adds an imgBsi image. bind checks all sixteen children in order and
 * builds the binding only when every one is found; the first missing id ends the lookups with a
 * NullPointerException naming it.
 */
package module.feature.cico.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cico.presentation.R;

public final class FragmentCashOutBinding implements ViewBinding {
  /**
   * The NestedScrollView cast in bind makes this the required root type; getRoot returns this same
   * instance.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout containerGrapari;

  @NonNull
  public final ConstraintLayout containerHimbara;

  @NonNull
  public final ConstraintLayout containerIndomaret;

  @NonNull
  public final ConstraintLayout containerMitraMerchant;

  @NonNull
  public final ConstraintLayout containerTransferBank;

  /**
   * Plain View type, so the binding accepts whatever view class carries this id.
   */
  @NonNull
  public final View dividerHimbara;

  @NonNull
  public final AppCompatImageView imgBni;

  @NonNull
  public final AppCompatImageView imgBri;

  @NonNull
  public final AppCompatImageView imgBsi;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final AppCompatImageView imgMandiri;

  /**
   * These stubs are stored but never inflated here. Because an inflated ViewStub leaves the
   * hierarchy, bind must see the tree before the caller inflates any of them.
   */
  @NonNull
  public final ViewStub itemGrapari;

  @NonNull
  public final ViewStub itemHimbara;

  @NonNull
  public final ViewStub itemIndomaret;

  @NonNull
  public final ViewStub itemMitraMerchant;

  @NonNull
  public final ViewStub itemTransferBank;

  /**
   * Reached only from bind after all sixteen lookups succeed. Argument order matters, because
   * neighbouring parameters share types and a swapped call would still compile.
   */
  private FragmentCashOutBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout containerGrapari, @NonNull ConstraintLayout containerHimbara,
      @NonNull ConstraintLayout containerIndomaret,
      @NonNull ConstraintLayout containerMitraMerchant,
      @NonNull ConstraintLayout containerTransferBank, @NonNull View dividerHimbara,
      @NonNull AppCompatImageView imgBni, @NonNull AppCompatImageView imgBri,
      @NonNull AppCompatImageView imgBsi, @NonNull AppCompatImageView imgBtn,
      @NonNull AppCompatImageView imgMandiri, @NonNull ViewStub itemGrapari,
      @NonNull ViewStub itemHimbara, @NonNull ViewStub itemIndomaret,
      @NonNull ViewStub itemMitraMerchant, @NonNull ViewStub itemTransferBank) {
    this.rootView = rootView;
    this.containerGrapari = containerGrapari;
    this.containerHimbara = containerHimbara;
    this.containerIndomaret = containerIndomaret;
    this.containerMitraMerchant = containerMitraMerchant;
    this.containerTransferBank = containerTransferBank;
    this.dividerHimbara = dividerHimbara;
    this.imgBni = imgBni;
    this.imgBri = imgBri;
    this.imgBsi = imgBsi;
    this.imgBtn = imgBtn;
    this.imgMandiri = imgMandiri;
    this.itemGrapari = itemGrapari;
    this.itemHimbara = itemHimbara;
    this.itemIndomaret = itemIndomaret;
    this.itemMitraMerchant = itemMitraMerchant;
    this.itemTransferBank = itemTransferBank;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no layout
    // parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true, addView
    // below does it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Checks run containers, divider, images, then stubs. For example, with img_bsi and
    // item_himbara both missing, the block breaks at img_bsi first, so only img_bsi is reported.
    missingId: {
      id = R.id.container_grapari;
      ConstraintLayout containerGrapari = ViewBindings.findChildViewById(rootView, id);
      if (containerGrapari == null) {
        break missingId;
      }

      id = R.id.container_himbara;
      ConstraintLayout containerHimbara = ViewBindings.findChildViewById(rootView, id);
      if (containerHimbara == null) {
        break missingId;
      }

      id = R.id.container_indomaret;
      ConstraintLayout containerIndomaret = ViewBindings.findChildViewById(rootView, id);
      if (containerIndomaret == null) {
        break missingId;
      }

      id = R.id.container_mitra_merchant;
      ConstraintLayout containerMitraMerchant = ViewBindings.findChildViewById(rootView, id);
      if (containerMitraMerchant == null) {
        break missingId;
      }

      id = R.id.container_transfer_bank;
      ConstraintLayout containerTransferBank = ViewBindings.findChildViewById(rootView, id);
      if (containerTransferBank == null) {
        break missingId;
      }

      id = R.id.divider_himbara;
      View dividerHimbara = ViewBindings.findChildViewById(rootView, id);
      if (dividerHimbara == null) {
        break missingId;
      }

      id = R.id.img_bni;
      AppCompatImageView imgBni = ViewBindings.findChildViewById(rootView, id);
      if (imgBni == null) {
        break missingId;
      }

      id = R.id.img_bri;
      AppCompatImageView imgBri = ViewBindings.findChildViewById(rootView, id);
      if (imgBri == null) {
        break missingId;
      }

      id = R.id.img_bsi;
      AppCompatImageView imgBsi = ViewBindings.findChildViewById(rootView, id);
      if (imgBsi == null) {
        break missingId;
      }

      id = R.id.img_btn;
      AppCompatImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBtn == null) {
        break missingId;
      }

      id = R.id.img_mandiri;
      AppCompatImageView imgMandiri = ViewBindings.findChildViewById(rootView, id);
      if (imgMandiri == null) {
        break missingId;
      }

      id = R.id.item_grapari;
      ViewStub itemGrapari = ViewBindings.findChildViewById(rootView, id);
      if (itemGrapari == null) {
        break missingId;
      }

      id = R.id.item_himbara;
      ViewStub itemHimbara = ViewBindings.findChildViewById(rootView, id);
      if (itemHimbara == null) {
        break missingId;
      }

      id = R.id.item_indomaret;
      ViewStub itemIndomaret = ViewBindings.findChildViewById(rootView, id);
      if (itemIndomaret == null) {
        break missingId;
      }

      id = R.id.item_mitra_merchant;
      ViewStub itemMitraMerchant = ViewBindings.findChildViewById(rootView, id);
      if (itemMitraMerchant == null) {
        break missingId;
      }

      id = R.id.item_transfer_bank;
      ViewStub itemTransferBank = ViewBindings.findChildViewById(rootView, id);
      if (itemTransferBank == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type fails here with
      // ClassCastException, not with the missing-id message.
      return new FragmentCashOutBinding((NestedScrollView) rootView, containerGrapari,
          containerHimbara, containerIndomaret, containerMitraMerchant, containerTransferBank,
          dividerHimbara, imgBni, imgBri, imgBsi, imgBtn, imgMandiri, itemGrapari, itemHimbara,
          itemIndomaret, itemMitraMerchant, itemTransferBank);
    }
    // Only reached through a break. id then names the failed lookup, which getResourceName turns
    // into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
