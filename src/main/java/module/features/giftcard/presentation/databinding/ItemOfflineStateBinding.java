/*
 * Inflates the offline gift card state layout and keeps typed references to its thirteen children:
 * guidelines, spacer views, text views and image views. Both inflate overloads end in bind. bind
 * looks up every child by id in a fixed order and constructs the object only once all are found.
 * The first missing id stops the lookup and is reported by resource name in a
 * NullPointerException. getRoot returns the root view that bind received, cast to
 * ConstraintLayout.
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

public final class ItemOfflineStateBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are looked up and checked like any other child, so a layout without them fails bind
   * too.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Held as plain View, so bind accepts any view type under this id, and only the base View API is
   * available through the field.
   */
  @NonNull
  public final View topSpacer;

  @NonNull
  public final View viewDivider;

  /**
   * Typed as AppCompatTextView; findChildViewById returns whatever view has the id, so a different
   * type under this id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView viewGiftCardBalanceLabelTextview;

  @NonNull
  public final AppCompatTextView viewGiftCardBalanceTextview;

  /**
   * Typed as AppCompatImageView, with the same rule as the text views: the view found under the id
   * must have this type.
   */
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
   * Private, so the only way to get an instance is bind, after all thirteen lookups have
   * succeeded.
   */
  private ItemOfflineStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftGuideline, @NonNull Guideline rightGuideline,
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
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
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

  @NonNull
  public static ItemOfflineStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent only supplies layout params, and the separate
    // addView below keeps the inflated root, not the parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.item_offline_state, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineStateBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so when a check breaks out, id still holds the id of the
      // view that was not found.
      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // Later lookups run only if every earlier one succeeded, so at most one missing view is
      // reported per call, even if several are absent.
      id = R.id.top_spacer;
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

      // The cast needs the root passed to bind to be a ConstraintLayout; a root of another type
      // throws ClassCastException here after all lookups succeed.
      return new ItemOfflineStateBinding((ConstraintLayout) rootView, leftGuideline, rightGuideline,
          topSpacer, viewDivider, viewGiftCardBalanceLabelTextview, viewGiftCardBalanceTextview,
          viewGiftCardDetailImageview, viewGiftCardEnvelope, viewGiftCardInfoTextview,
          viewGiftCardMessageTextview, viewGiftCardReceiverNameTextview, viewGiftCardRibbonHole,
          viewGiftCardSenderNameTextview);
    }
    // Reached only through a break; the stored id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
