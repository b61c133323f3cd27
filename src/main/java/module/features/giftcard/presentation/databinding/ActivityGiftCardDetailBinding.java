/*
 * Binds the gift card detail screen's layout to typed references for its image views, text views,
 * guidelines, spacer views, inner ConstraintLayout and centered toolbar. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up seventeen required children in a
 * fixed order and builds the instance through the private constructor. If any child is not found,
 * binding stops at the first gap and throws a NullPointerException that names it. Every public
 * field is final and set once, so the references stay valid for as long as the caller keeps this
 * binding.
 */
package module.features.giftcard.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.giftcard.presentation.R;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

@SuppressWarnings("NullableProblems")
public final class ActivityGiftCardDetailBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; it comes from casting the view given to bind, so that view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView ivNavgationBack;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ConstraintLayout scrollView2;

  @NonNull
  public final WidgetCenterToolbar tbGiftCard;

  /**
   * Declared as a plain View, so the layout may give top_spacer any view class without breaking
   * the lookup.
   */
  @NonNull
  public final View topSpacer;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final AppCompatTextView viewGiftCardBalanceLabelTextview;

  @NonNull
  public final AppCompatTextView viewGiftCardBalanceTextview;

  @NonNull
  public final AppCompatImageView viewGiftCardDetailImageview;

  @NonNull
  public final AppCompatImageView viewGiftCardEnvelope;

  @NonNull
  public final AppCompatTextView viewGiftCardInfoTextview;

  @NonNull
  public final AppCompatTextView viewGiftCardMessageTextview;

  @NonNull
  public final AppCompatTextView viewGiftCardReceiverNameTextview;

  @NonNull
  public final AppCompatImageView viewGiftCardRibbonHole;

  @NonNull
  public final AppCompatTextView viewGiftCardSenderNameTextview;

  /**
   * Private, so every instance comes from bind after all seventeen lookups have returned non-null
   * views.
   */
  private ActivityGiftCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView ivNavgationBack,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
      @NonNull ConstraintLayout scrollView2, @NonNull WidgetCenterToolbar tbGiftCard,
      @NonNull View topSpacer, @NonNull View viewDivider,
      @NonNull AppCompatTextView viewGiftCardBalanceLabelTextview,
      @NonNull AppCompatTextView viewGiftCardBalanceTextview,
      @NonNull AppCompatImageView viewGiftCardDetailImageview,
      @NonNull AppCompatImageView viewGiftCardEnvelope,
      @NonNull AppCompatTextView viewGiftCardInfoTextview,
      @NonNull AppCompatTextView viewGiftCardMessageTextview,
      @NonNull AppCompatTextView viewGiftCardReceiverNameTextview,
      @NonNull AppCompatImageView viewGiftCardRibbonHole,
      @NonNull AppCompatTextView viewGiftCardSenderNameTextview) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.ivNavgationBack = ivNavgationBack;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.scrollView2 = scrollView2;
    this.tbGiftCard = tbGiftCard;
    this.topSpacer = topSpacer;
    this.viewDivider = viewDivider;
    this.viewGiftCardBalanceLabelTextview = viewGiftCardBalanceLabelTextview;
    this.viewGiftCardBalanceTextview = viewGiftCardBalanceTextview;
    this.viewGiftCardDetailImageview = viewGiftCardDetailImageview;
    this.viewGiftCardEnvelope = viewGiftCardEnvelope;
    this.viewGiftCardInfoTextview = viewGiftCardInfoTextview;
    this.viewGiftCardMessageTextview = viewGiftCardMessageTextview;
    this.viewGiftCardReceiverNameTextview = viewGiftCardReceiverNameTextview;
    this.viewGiftCardRibbonHole = viewGiftCardRibbonHole;
    this.viewGiftCardSenderNameTextview = viewGiftCardSenderNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; when attachToParent is true the root is added afterwards,
   * which needs a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityGiftCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report
    // exactly which view was missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so when several views are absent only
      // the first in this order is reported.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.iv_navgation_back;
      AppCompatImageView ivNavgationBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavgationBack == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      // findChildViewById is generic, so the cast to the declared type happens in this assignment;
      // a view under this id of another class throws ClassCastException here rather than being
      // reported as missing.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ConstraintLayout scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Uses the same id name, tb_gift_card, as the toolbar in ActivityGiftCardBinding. Both
      // resolve through R.id.
      id = R.id.tb_gift_card;
      WidgetCenterToolbar tbGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tbGiftCard == null) {
        break missingId;
      }

      id = R.id.top_spacer;
      // Any view class satisfies this lookup because the declared type is View; only a missing id
      // stops binding.
      View topSpacer = ViewBindings.findChildViewById(rootView, id);
      if (topSpacer == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_gift_card_balance_label_textview;
      AppCompatTextView viewGiftCardBalanceLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCardBalanceLabelTextview == null) {
        break missingId;
      }

      id = R.id.view_gift_card_balance_textview;
      AppCompatTextView viewGiftCardBalanceTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCardBalanceTextview == null) {
        break missingId;
      }

      id = R.id.view_gift_card_detail_imageview;
      AppCompatImageView viewGiftCardDetailImageview = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCardDetailImageview == null) {
        break missingId;
      }

      id = R.id.view_gift_card_envelope;
      AppCompatImageView viewGiftCardEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCardEnvelope == null) {
        break missingId;
      }

      id = R.id.view_gift_card_info_textview;
      AppCompatTextView viewGiftCardInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCardInfoTextview == null) {
        break missingId;
      }

      id = R.id.view_gift_card_message_textview;
      AppCompatTextView viewGiftCardMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCardMessageTextview == null) {
        break missingId;
      }

      id = R.id.view_gift_card_receiver_name_textview;
      AppCompatTextView viewGiftCardReceiverNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCardReceiverNameTextview == null) {
        break missingId;
      }

      id = R.id.view_gift_card_ribbon_hole;
      AppCompatImageView viewGiftCardRibbonHole = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCardRibbonHole == null) {
        break missingId;
      }

      id = R.id.view_gift_card_sender_name_textview;
      AppCompatTextView viewGiftCardSenderNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCardSenderNameTextview == null) {
        break missingId;
      }

      // Casting rootView here is why bind rejects roots that are not a ConstraintLayout, even when
      // every child was found.
      return new ActivityGiftCardDetailBinding((ConstraintLayout) rootView, appCompatImageView2,
          ivNavgationBack, leftGuideline, rightGuideline, scrollView2, tbGiftCard, topSpacer,
          viewDivider, viewGiftCardBalanceLabelTextview, viewGiftCardBalanceTextview,
          viewGiftCardDetailImageview, viewGiftCardEnvelope, viewGiftCardInfoTextview,
          viewGiftCardMessageTextview, viewGiftCardReceiverNameTextview, viewGiftCardRibbonHole,
          viewGiftCardSenderNameTextview);
    }
    // For example, if view_gift_card_envelope is the first missing view, id still holds
    // R.id.view_gift_card_envelope and the message ends in "<package>:id/view_gift_card_envelope".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
