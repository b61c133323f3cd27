/*
 * Binds the fragment_cash_in layout, whose root is a NestedScrollView holding seven
 * ConstraintLayout containers, a divider, four image views and seven ViewStubs. inflate builds the
 * tree and hands it to bind. bind resolves all nineteen children in a fixed order, stops at the
 * first one missing and throws a NullPointerException carrying its resource name. The binding is
 * constructed only when every lookup succeeds, so every public field is non-null for its whole
 * life. The ViewStubs are only referenced here, never inflated; inflating them is left to the
 * caller.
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

public final class FragmentCashInBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The containers are looked up before the images and stubs, so a missing container is reported
   * ahead of any other missing view.
   */
  @NonNull
  public final ConstraintLayout containerBankSharia;

  @NonNull
  public final ConstraintLayout containerDebitCard;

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
   * Typed as a plain View, so any view class with this id satisfies the binding; no narrower cast
   * is applied.
   */
  @NonNull
  public final View dividerHimbara;

  @NonNull
  public final AppCompatImageView imgBni;

  @NonNull
  public final AppCompatImageView imgBri;

  @NonNull
  public final AppCompatImageView imgBtn;

  @NonNull
  public final AppCompatImageView imgMandiri;

  /**
   * A freshly inflated tree still has its stubs in place. A ViewStub leaves the hierarchy once it
   * is inflated, so bind has to run before any stub is inflated for these lookups to find ViewStub
   * instances.
   */
  @NonNull
  public final ViewStub itemBankSharia;

  @NonNull
  public final ViewStub itemDebitCard;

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
   * Private, so instances come only from bind, which guarantees every argument was found. The call
   * at the end of bind must pass arguments in exactly this order, since several neighbours share a
   * type and a swap would still compile.
   */
  private FragmentCashInBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout containerBankSharia,
      @NonNull ConstraintLayout containerDebitCard, @NonNull ConstraintLayout containerGrapari,
      @NonNull ConstraintLayout containerHimbara, @NonNull ConstraintLayout containerIndomaret,
      @NonNull ConstraintLayout containerMitraMerchant,
      @NonNull ConstraintLayout containerTransferBank, @NonNull View dividerHimbara,
      @NonNull AppCompatImageView imgBni, @NonNull AppCompatImageView imgBri,
      @NonNull AppCompatImageView imgBtn, @NonNull AppCompatImageView imgMandiri,
      @NonNull ViewStub itemBankSharia, @NonNull ViewStub itemDebitCard,
      @NonNull ViewStub itemGrapari, @NonNull ViewStub itemHimbara,
      @NonNull ViewStub itemIndomaret, @NonNull ViewStub itemMitraMerchant,
      @NonNull ViewStub itemTransferBank) {
    this.rootView = rootView;
    this.containerBankSharia = containerBankSharia;
    this.containerDebitCard = containerDebitCard;
    this.containerGrapari = containerGrapari;
    this.containerHimbara = containerHimbara;
    this.containerIndomaret = containerIndomaret;
    this.containerMitraMerchant = containerMitraMerchant;
    this.containerTransferBank = containerTransferBank;
    this.dividerHimbara = dividerHimbara;
    this.imgBni = imgBni;
    this.imgBri = imgBri;
    this.imgBtn = imgBtn;
    this.imgMandiri = imgMandiri;
    this.itemBankSharia = itemBankSharia;
    this.itemDebitCard = itemDebitCard;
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
  public static FragmentCashInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent-derived layout parameters and is left
    // for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a true attachToParent triggers the manual addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The checks run containers first, then the divider, then images, then stubs. If, say, img_bri
    // and item_grapari are both missing, the block breaks at img_bri, and that is the only id
    // named.
    missingId: {
      id = R.id.container_bank_sharia;
      ConstraintLayout containerBankSharia = ViewBindings.findChildViewById(rootView, id);
      if (containerBankSharia == null) {
        break missingId;
      }

      id = R.id.container_debit_card;
      ConstraintLayout containerDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (containerDebitCard == null) {
        break missingId;
      }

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

      id = R.id.item_bank_sharia;
      ViewStub itemBankSharia = ViewBindings.findChildViewById(rootView, id);
      if (itemBankSharia == null) {
        break missingId;
      }

      id = R.id.item_debit_card;
      ViewStub itemDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (itemDebitCard == null) {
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

      // The root cast happens only after all nineteen lookups succeed. A root that is not a
      // NestedScrollView therefore surfaces as ClassCastException rather than as the missing-id
      // message.
      return new FragmentCashInBinding((NestedScrollView) rootView, containerBankSharia,
          containerDebitCard, containerGrapari, containerHimbara, containerIndomaret,
          containerMitraMerchant, containerTransferBank, dividerHimbara, imgBni, imgBri, imgBtn,
          imgMandiri, itemBankSharia, itemDebitCard, itemGrapari, itemHimbara, itemIndomaret,
          itemMitraMerchant, itemTransferBank);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
