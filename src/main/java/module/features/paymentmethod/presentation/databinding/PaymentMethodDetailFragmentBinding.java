/*
 * Binds the children of the payment method detail layout to typed, final fields so callers reach
 * each one without repeated id lookups. Both inflate overloads lead into bind, and bind leads into
 * the private constructor. inflate builds the layout detached and adds it to the parent only if
 * asked, then bind looks up each required child by id in a fixed order. bind either returns an
 * instance whose looked-up views are all non-null or throws naming the first id it could not find.
 * The card header area is exposed as a nested HolderCardPaymentMethodHeaderBinding rather than as
 * a raw view, and no field changes after construction.
 */
package module.features.paymentmethod.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.paymentmethod.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class PaymentMethodDetailFragmentBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and reached only through getRoot; it is the same view
   * that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelSubtitle viewFundCardHintNumberTextview;

  @NonNull
  public final ConstraintLayout viewFundCardNumberContainer;

  /**
   * Held as a plain View rather than a typed widget, so only generic View calls such as visibility
   * or background apply to it.
   */
  @NonNull
  public final View viewFundCardNumberDevider;

  @NonNull
  public final WidgetLabelBodySmall viewFundCardNumberTextview;

  /**
   * Typed as a SwitchCompat even though its id says checkbox, so its on/off state is read and set
   * through the compound-button API.
   */
  @NonNull
  public final SwitchCompat viewFundDetailActionSetMainCheckbox;

  @NonNull
  public final ConstraintLayout viewFundDetailAliasContainer;

  @NonNull
  public final WidgetLabelBodySmall viewFundDetailAliasTextview;

  @NonNull
  public final ConstraintLayout viewFundDetailBillContainer;

  @NonNull
  public final View viewFundDetailBillDevider;

  @NonNull
  public final WidgetLabelBodySmall viewFundDetailBillTextview;

  /**
   * Not a view but a nested binding built from the view with id view_fund_detail_card_container,
   * so the header's own children are reached through this object's fields.
   */
  @NonNull
  public final HolderCardPaymentMethodHeaderBinding viewFundDetailCardContainer;

  @NonNull
  public final WidgetLabelSubtitle viewFundDetailHintAliasTextview;

  @NonNull
  public final WidgetLabelSubtitle viewFundDetailHintBillTextview;

  @NonNull
  public final WidgetLabelSubtitle viewFundDetailHintLimitTextview;

  @NonNull
  public final WidgetLabelSubtitle viewFundDetailHintServiceQuestionTextview;

  @NonNull
  public final WidgetLabelSubtitle viewFundDetailHintSetMainTextview;

  @NonNull
  public final ConstraintLayout viewFundDetailLimitContainer;

  @NonNull
  public final View viewFundDetailLimitDevider;

  @NonNull
  public final WidgetLabelBodySmall viewFundDetailLimitTextview;

  @NonNull
  public final ConstraintLayout viewFundDetailServiceQuestionContainer;

  @NonNull
  public final View viewFundDetailServiceQuestionDeviderBtm;

  @NonNull
  public final View viewFundDetailServiceQuestionDeviderTop;

  @NonNull
  public final WidgetLabelBodySmall viewFundDetailServiceQuestionTextview;

  @NonNull
  public final WidgetLabelSubtitle viewFundRemoveHintPaymentMethodTextview;

  @NonNull
  public final ConstraintLayout viewFundRemovePaymentMethodContainer;

  @NonNull
  public final View viewFundRemovePaymentMethodDevider;

  @NonNull
  public final WidgetLabelBodySmall viewFundRemovePaymentMethodTextview;

  /**
   * Private so that bind is the only way to create an instance, which means each looked-up view
   * has been null-checked before it is stored; parameters follow the field order.
   */
  private PaymentMethodDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelSubtitle viewFundCardHintNumberTextview,
      @NonNull ConstraintLayout viewFundCardNumberContainer, @NonNull View viewFundCardNumberDevider,
      @NonNull WidgetLabelBodySmall viewFundCardNumberTextview,
      @NonNull SwitchCompat viewFundDetailActionSetMainCheckbox,
      @NonNull ConstraintLayout viewFundDetailAliasContainer,
      @NonNull WidgetLabelBodySmall viewFundDetailAliasTextview,
      @NonNull ConstraintLayout viewFundDetailBillContainer, @NonNull View viewFundDetailBillDevider,
      @NonNull WidgetLabelBodySmall viewFundDetailBillTextview,
      @NonNull HolderCardPaymentMethodHeaderBinding viewFundDetailCardContainer,
      @NonNull WidgetLabelSubtitle viewFundDetailHintAliasTextview,
      @NonNull WidgetLabelSubtitle viewFundDetailHintBillTextview,
      @NonNull WidgetLabelSubtitle viewFundDetailHintLimitTextview,
      @NonNull WidgetLabelSubtitle viewFundDetailHintServiceQuestionTextview,
      @NonNull WidgetLabelSubtitle viewFundDetailHintSetMainTextview,
      @NonNull ConstraintLayout viewFundDetailLimitContainer, @NonNull View viewFundDetailLimitDevider,
      @NonNull WidgetLabelBodySmall viewFundDetailLimitTextview,
      @NonNull ConstraintLayout viewFundDetailServiceQuestionContainer,
      @NonNull View viewFundDetailServiceQuestionDeviderBtm,
      @NonNull View viewFundDetailServiceQuestionDeviderTop,
      @NonNull WidgetLabelBodySmall viewFundDetailServiceQuestionTextview,
      @NonNull WidgetLabelSubtitle viewFundRemoveHintPaymentMethodTextview,
      @NonNull ConstraintLayout viewFundRemovePaymentMethodContainer,
      @NonNull View viewFundRemovePaymentMethodDevider,
      @NonNull WidgetLabelBodySmall viewFundRemovePaymentMethodTextview) {
    // Plain reference assignments with no copying or validation; the views themselves stay part of
    // the hierarchy under rootView.
    this.rootView = rootView;
    this.viewFundCardHintNumberTextview = viewFundCardHintNumberTextview;
    this.viewFundCardNumberContainer = viewFundCardNumberContainer;
    this.viewFundCardNumberDevider = viewFundCardNumberDevider;
    this.viewFundCardNumberTextview = viewFundCardNumberTextview;
    this.viewFundDetailActionSetMainCheckbox = viewFundDetailActionSetMainCheckbox;
    this.viewFundDetailAliasContainer = viewFundDetailAliasContainer;
    this.viewFundDetailAliasTextview = viewFundDetailAliasTextview;
    this.viewFundDetailBillContainer = viewFundDetailBillContainer;
    this.viewFundDetailBillDevider = viewFundDetailBillDevider;
    this.viewFundDetailBillTextview = viewFundDetailBillTextview;
    this.viewFundDetailCardContainer = viewFundDetailCardContainer;
    this.viewFundDetailHintAliasTextview = viewFundDetailHintAliasTextview;
    this.viewFundDetailHintBillTextview = viewFundDetailHintBillTextview;
    this.viewFundDetailHintLimitTextview = viewFundDetailHintLimitTextview;
    this.viewFundDetailHintServiceQuestionTextview = viewFundDetailHintServiceQuestionTextview;
    this.viewFundDetailHintSetMainTextview = viewFundDetailHintSetMainTextview;
    this.viewFundDetailLimitContainer = viewFundDetailLimitContainer;
    this.viewFundDetailLimitDevider = viewFundDetailLimitDevider;
    this.viewFundDetailLimitTextview = viewFundDetailLimitTextview;
    this.viewFundDetailServiceQuestionContainer = viewFundDetailServiceQuestionContainer;
    this.viewFundDetailServiceQuestionDeviderBtm = viewFundDetailServiceQuestionDeviderBtm;
    this.viewFundDetailServiceQuestionDeviderTop = viewFundDetailServiceQuestionDeviderTop;
    this.viewFundDetailServiceQuestionTextview = viewFundDetailServiceQuestionTextview;
    this.viewFundRemoveHintPaymentMethodTextview = viewFundRemoveHintPaymentMethodTextview;
    this.viewFundRemovePaymentMethodContainer = viewFundRemovePaymentMethodContainer;
    this.viewFundRemovePaymentMethodDevider = viewFundRemovePaymentMethodDevider;
    this.viewFundRemovePaymentMethodTextview = viewFundRemovePaymentMethodTextview;
  }

  /**
   * Returns the same ConstraintLayout handed to bind, whether or not it has been attached to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; with a null parent the inflater creates no layout
   * params for the root from its layout_ attributes.
   */
  @NonNull
  public static PaymentMethodDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static PaymentMethodDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params of the parent's type for the
    // root while still leaving the view detached; attaching happens separately below.
    View root = inflater.inflate(R.layout.payment_method_detail_fragment, parent, false);
    // Attaching here instead of through the inflater keeps the inflater's return value the root
    // itself, which bind needs; with the inflater attaching, it would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the lookups search only under root, so the result is the
    // same either way.
    return bind(root);
  }

  /**
   * Looks up each required child among rootView's descendants with ViewBindings.findChildViewById,
   * in field order, stopping at the first miss. For example, if every view up to
   * view_fund_detail_bill_devider is present but view_fund_detail_bill_textview is absent, that
   * lookup returns null. id still holds R.id.view_fund_detail_bill_textview, and the exception
   * message ends with that resource's name. rootView must be a ConstraintLayout or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static PaymentMethodDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block.
    missingId: {
      // id is reassigned before each lookup so that, at any break, it names the view that was just
      // found missing.
      id = R.id.view_fund_card_hint_number_textview;
      WidgetLabelSubtitle viewFundCardHintNumberTextview = ViewBindings.findChildViewById(rootView, id);
      // A null here means no descendant with this id exists in the inflated hierarchy, such as
      // when a layout resource lacks that view.
      if (viewFundCardHintNumberTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_card_number_container;
      ConstraintLayout viewFundCardNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFundCardNumberContainer == null) {
        break missingId;
      }

      id = R.id.view_fund_card_number_devider;
      View viewFundCardNumberDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewFundCardNumberDevider == null) {
        break missingId;
      }

      id = R.id.view_fund_card_number_textview;
      WidgetLabelBodySmall viewFundCardNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundCardNumberTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_action_set_main_checkbox;
      SwitchCompat viewFundDetailActionSetMainCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailActionSetMainCheckbox == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_alias_container;
      ConstraintLayout viewFundDetailAliasContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailAliasContainer == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_alias_textview;
      WidgetLabelBodySmall viewFundDetailAliasTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailAliasTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_bill_container;
      ConstraintLayout viewFundDetailBillContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailBillContainer == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_bill_devider;
      View viewFundDetailBillDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailBillDevider == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_bill_textview;
      WidgetLabelBodySmall viewFundDetailBillTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailBillTextview == null) {
        break missingId;
      }

      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested binding next.
      id = R.id.view_fund_detail_card_container;
      View viewFundDetailCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailCardContainer == null) {
        break missingId;
      }
      // Runs only once the container exists; anything thrown by this nested bind propagates as is
      // and skips this method's missing-id report.
      HolderCardPaymentMethodHeaderBinding binding_viewFundDetailCardContainer = HolderCardPaymentMethodHeaderBinding.bind(viewFundDetailCardContainer);

      id = R.id.view_fund_detail_hint_alias_textview;
      WidgetLabelSubtitle viewFundDetailHintAliasTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailHintAliasTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_hint_bill_textview;
      WidgetLabelSubtitle viewFundDetailHintBillTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailHintBillTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_hint_limit_textview;
      WidgetLabelSubtitle viewFundDetailHintLimitTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailHintLimitTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_hint_service_question_textview;
      WidgetLabelSubtitle viewFundDetailHintServiceQuestionTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailHintServiceQuestionTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_hint_set_main_textview;
      WidgetLabelSubtitle viewFundDetailHintSetMainTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailHintSetMainTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_limit_container;
      ConstraintLayout viewFundDetailLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailLimitContainer == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_limit_devider;
      View viewFundDetailLimitDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailLimitDevider == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_limit_textview;
      WidgetLabelBodySmall viewFundDetailLimitTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailLimitTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_service_question_container;
      ConstraintLayout viewFundDetailServiceQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailServiceQuestionContainer == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_service_question_devider_btm;
      View viewFundDetailServiceQuestionDeviderBtm = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailServiceQuestionDeviderBtm == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_service_question_devider_top;
      View viewFundDetailServiceQuestionDeviderTop = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailServiceQuestionDeviderTop == null) {
        break missingId;
      }

      id = R.id.view_fund_detail_service_question_textview;
      WidgetLabelBodySmall viewFundDetailServiceQuestionTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundDetailServiceQuestionTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_remove_hint_payment_method_textview;
      WidgetLabelSubtitle viewFundRemoveHintPaymentMethodTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundRemoveHintPaymentMethodTextview == null) {
        break missingId;
      }

      id = R.id.view_fund_remove_payment_method_container;
      ConstraintLayout viewFundRemovePaymentMethodContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewFundRemovePaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.view_fund_remove_payment_method_devider;
      View viewFundRemovePaymentMethodDevider = ViewBindings.findChildViewById(rootView, id);
      if (viewFundRemovePaymentMethodDevider == null) {
        break missingId;
      }

      id = R.id.view_fund_remove_payment_method_textview;
      WidgetLabelBodySmall viewFundRemovePaymentMethodTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewFundRemovePaymentMethodTextview == null) {
        break missingId;
      }

      // Arguments must stay in constructor order. Several share a type: the View dividers, the
      // ConstraintLayout containers and the label widgets. A swap among them would still compile
      // but wire the wrong view to a field.
      return new PaymentMethodDetailFragmentBinding((ConstraintLayout) rootView,
          viewFundCardHintNumberTextview, viewFundCardNumberContainer, viewFundCardNumberDevider,
          viewFundCardNumberTextview, viewFundDetailActionSetMainCheckbox,
          viewFundDetailAliasContainer, viewFundDetailAliasTextview, viewFundDetailBillContainer,
          viewFundDetailBillDevider, viewFundDetailBillTextview, binding_viewFundDetailCardContainer,
          viewFundDetailHintAliasTextview, viewFundDetailHintBillTextview,
          viewFundDetailHintLimitTextview, viewFundDetailHintServiceQuestionTextview,
          viewFundDetailHintSetMainTextview, viewFundDetailLimitContainer,
          viewFundDetailLimitDevider, viewFundDetailLimitTextview,
          viewFundDetailServiceQuestionContainer, viewFundDetailServiceQuestionDeviderBtm,
          viewFundDetailServiceQuestionDeviderTop, viewFundDetailServiceQuestionTextview,
          viewFundRemoveHintPaymentMethodTextview, viewFundRemovePaymentMethodContainer,
          viewFundRemovePaymentMethodDevider, viewFundRemovePaymentMethodTextview);
    }
    // Reached only through a break, with id holding the missing view's id; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at bind time rather than as a later null dereference in
    // a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
