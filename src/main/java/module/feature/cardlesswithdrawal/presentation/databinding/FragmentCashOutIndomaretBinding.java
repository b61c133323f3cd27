/*
 * Binds the fragment_cash_out_indomaret layout: a ConstraintLayout root with action buttons, a
 * NestedScrollView, several inner containers, a horizontal divider, images, labels, a progress
 * widget with its label, an error-state widget, a key-value form view and an included sub-layout.
 * Both inflate overloads end in bind. bind looks up seventeen children in alphabetical id order,
 * wraps the included sub-layout in its own binding, and throws, naming the first id not found. A
 * returned instance therefore has every field set, including the nested binding.
 */
package module.feature.cardlesswithdrawal.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cardlesswithdrawal.presentation.R;
import module.feature.cardlesswithdrawal.presentation.widget.GeneralErrorWidget;
import module.features.keypair.view.FormKeyValueView;
import module.libraries.widget.button.WidgetButtonNude;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitleMedium;
import module.libraries.widget.progress.WidgetProgressRegular;

public final class FragmentCashOutIndomaretBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonAlreadyPay;

  @NonNull
  public final WidgetButtonNude buttonCancelTransaction;

  @NonNull
  public final ConstraintLayout containerButtonAction;

  @NonNull
  public final NestedScrollView containerCashOut;

  @NonNull
  public final ConstraintLayout containerCashOutGuideline;

  @NonNull
  public final ConstraintLayout containerTnc;

  @NonNull
  public final WidgetDividerHorizontal dividerItem;

  /**
   * Despite its id this is a ConstraintLayout found below the root, not the root itself; the
   * activity binding's fragment_container is a FragmentContainerView instead.
   */
  @NonNull
  public final ConstraintLayout fragmentContainer;

  @NonNull
  public final GeneralErrorWidget generalErrorState;

  @NonNull
  public final ImageView imgDocument;

  @NonNull
  public final ImageView imgTopUp;

  @NonNull
  public final WidgetLabelTitleMedium labelHowToPayIndomaret;

  /**
   * labelLoading and loadingProgress are both required lookups, so the layout must always declare
   * them.
   */
  @NonNull
  public final WidgetLabelBody labelLoading;

  @NonNull
  public final WidgetLabelTitleMedium labelTnc;

  /**
   * Holds a nested binding object rather than a view; the included layout's views are reached
   * through it.
   */
  @NonNull
  public final ItemComponentCreateTokenBinding layoutCreateToken;

  @NonNull
  public final WidgetProgressRegular loadingProgress;

  @NonNull
  public final FormKeyValueView paymentComponentView;

  /**
   * Arguments are positional, with four ConstraintLayouts, two ImageViews and two
   * WidgetLabelTitleMediums among them. Swapping two of the same type compiles but binds the wrong
   * view, so the argument order must follow the field order.
   */
  private FragmentCashOutIndomaretBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonAlreadyPay,
      @NonNull WidgetButtonNude buttonCancelTransaction,
      @NonNull ConstraintLayout containerButtonAction,
      @NonNull NestedScrollView containerCashOut,
      @NonNull ConstraintLayout containerCashOutGuideline,
      @NonNull ConstraintLayout containerTnc, @NonNull WidgetDividerHorizontal dividerItem,
      @NonNull ConstraintLayout fragmentContainer, @NonNull GeneralErrorWidget generalErrorState,
      @NonNull ImageView imgDocument, @NonNull ImageView imgTopUp,
      @NonNull WidgetLabelTitleMedium labelHowToPayIndomaret,
      @NonNull WidgetLabelBody labelLoading, @NonNull WidgetLabelTitleMedium labelTnc,
      @NonNull ItemComponentCreateTokenBinding layoutCreateToken,
      @NonNull WidgetProgressRegular loadingProgress,
      @NonNull FormKeyValueView paymentComponentView) {
    this.rootView = rootView;
    this.buttonAlreadyPay = buttonAlreadyPay;
    this.buttonCancelTransaction = buttonCancelTransaction;
    this.containerButtonAction = containerButtonAction;
    this.containerCashOut = containerCashOut;
    this.containerCashOutGuideline = containerCashOutGuideline;
    this.containerTnc = containerTnc;
    this.dividerItem = dividerItem;
    this.fragmentContainer = fragmentContainer;
    this.generalErrorState = generalErrorState;
    this.imgDocument = imgDocument;
    this.imgTopUp = imgTopUp;
    this.labelHowToPayIndomaret = labelHowToPayIndomaret;
    this.labelLoading = labelLoading;
    this.labelTnc = labelTnc;
    this.layoutCreateToken = layoutCreateToken;
    this.loadingProgress = loadingProgress;
    this.paymentComponentView = paymentComponentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutIndomaretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutIndomaretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the layout's root; a true attachToParent then
    // adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_out_indomaret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutIndomaretBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The check order decides which id the exception names: if both label_tnc and
    // payment_component_view are missing, label_tnc is reported, because it comes first
    // alphabetically.
    missingId: {
      id = R.id.button_already_pay;
      WidgetButtonSolid buttonAlreadyPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlreadyPay == null) {
        break missingId;
      }

      id = R.id.button_cancel_transaction;
      WidgetButtonNude buttonCancelTransaction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelTransaction == null) {
        break missingId;
      }

      id = R.id.container_button_action;
      ConstraintLayout containerButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonAction == null) {
        break missingId;
      }

      id = R.id.container_cash_out;
      // The generic lookup casts at this assignment, so a view with this id that is not a
      // NestedScrollView throws ClassCastException instead of reaching the missing-id message.
      NestedScrollView containerCashOut = ViewBindings.findChildViewById(rootView, id);
      if (containerCashOut == null) {
        break missingId;
      }

      id = R.id.container_cash_out_guideline;
      ConstraintLayout containerCashOutGuideline = ViewBindings.findChildViewById(rootView, id);
      if (containerCashOutGuideline == null) {
        break missingId;
      }

      id = R.id.container_tnc;
      ConstraintLayout containerTnc = ViewBindings.findChildViewById(rootView, id);
      if (containerTnc == null) {
        break missingId;
      }

      id = R.id.divider_item;
      WidgetDividerHorizontal dividerItem = ViewBindings.findChildViewById(rootView, id);
      if (dividerItem == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      ConstraintLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.general_error_state;
      GeneralErrorWidget generalErrorState = ViewBindings.findChildViewById(rootView, id);
      if (generalErrorState == null) {
        break missingId;
      }

      id = R.id.img_document;
      ImageView imgDocument = ViewBindings.findChildViewById(rootView, id);
      if (imgDocument == null) {
        break missingId;
      }

      id = R.id.img_top_up;
      ImageView imgTopUp = ViewBindings.findChildViewById(rootView, id);
      if (imgTopUp == null) {
        break missingId;
      }

      id = R.id.label_how_to_pay_indomaret;
      WidgetLabelTitleMedium labelHowToPayIndomaret = ViewBindings.findChildViewById(rootView, id);
      if (labelHowToPayIndomaret == null) {
        break missingId;
      }

      id = R.id.label_loading;
      WidgetLabelBody labelLoading = ViewBindings.findChildViewById(rootView, id);
      if (labelLoading == null) {
        break missingId;
      }

      id = R.id.label_tnc;
      WidgetLabelTitleMedium labelTnc = ViewBindings.findChildViewById(rootView, id);
      if (labelTnc == null) {
        break missingId;
      }

      id = R.id.layout_create_token;
      // Looked up as a plain View because only the wrapper binding is stored; the null check keeps
      // a missing include on the missing-id path.
      View layoutCreateToken = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateToken == null) {
        break missingId;
      }
      // The nested bind runs before loading_progress and payment_component_view are checked. Any
      // exception it throws is not caught here, so it reaches the caller directly instead of going
      // through the missing-id message below.
      ItemComponentCreateTokenBinding binding_layoutCreateToken = ItemComponentCreateTokenBinding.bind(layoutCreateToken);

      id = R.id.loading_progress;
      WidgetProgressRegular loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.payment_component_view;
      FormKeyValueView paymentComponentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentComponentView == null) {
        break missingId;
      }

      // The root is cast only after every lookup and the nested bind succeed; a root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new FragmentCashOutIndomaretBinding((ConstraintLayout) rootView, buttonAlreadyPay,
          buttonCancelTransaction, containerButtonAction, containerCashOut,
          containerCashOutGuideline, containerTnc, dividerItem, fragmentContainer,
          generalErrorState, imgDocument, imgTopUp, labelHowToPayIndomaret, labelLoading, labelTnc,
          binding_layoutCreateToken, loadingProgress, paymentComponentView);
    }
    // id is the lookup that broke out of the block, turned into its package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
