/*
 * Gives typed access to the six views of the layout_card_detail layout: a card image, number and
 * balance labels each paired with a title label, and a solid action button. The inflate overloads
 * create the layout and pass its root to bind, which resolves each id in turn and constructs the
 * binding only when all six are present. A missing view aborts the whole bind with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
 */
package module.features.kue.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.kue.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class LayoutCardDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; all six fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid actionButton;

  /**
   * The value labels cardBalance and cardNumber are separate views from their title labels
   * cardBalanceTitle and cardNumberTitle, so each is bound and checked on its own.
   */
  @NonNull
  public final WidgetLabelBodySmall cardBalance;

  @NonNull
  public final WidgetLabelTitleSmall cardBalanceTitle;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final WidgetLabelBodySmall cardNumber;

  @NonNull
  public final WidgetLabelTitleSmall cardNumberTitle;

  private LayoutCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid actionButton, @NonNull WidgetLabelBodySmall cardBalance,
      @NonNull WidgetLabelTitleSmall cardBalanceTitle, @NonNull AppCompatImageView cardImage,
      @NonNull WidgetLabelBodySmall cardNumber, @NonNull WidgetLabelTitleSmall cardNumberTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardBalance = cardBalance;
    this.cardBalanceTitle = cardBalanceTitle;
    this.cardImage = cardImage;
    this.cardNumber = cardNumber;
    this.cardNumberTitle = cardNumberTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to build params from and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind gets the layout root rather than parent; if
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.layout_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks here with id naming that view; falling out of the block happens
    // only on a miss, and success leaves through the return.
    missingId: {
      id = R.id.action_button;
      // The lookup's generic result is cast to WidgetButtonSolid at this assignment; a view with
      // this id but of another class throws ClassCastException rather than giving null.
      WidgetButtonSolid actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_balance;
      WidgetLabelBodySmall cardBalance = ViewBindings.findChildViewById(rootView, id);
      if (cardBalance == null) {
        break missingId;
      }

      id = R.id.card_balance_title;
      WidgetLabelTitleSmall cardBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardBalanceTitle == null) {
        break missingId;
      }

      // Lookups go action_button, card_balance, card_balance_title, card_image, card_number,
      // card_number_title; with card_image and card_number both missing, only card_image is
      // reported, because the first miss ends the search.
      id = R.id.card_image;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_number;
      WidgetLabelBodySmall cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_title;
      WidgetLabelTitleSmall cardNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCardDetailBinding((ConstraintLayout) rootView, actionButton, cardBalance,
          cardBalanceTitle, cardImage, cardNumber, cardNumberTitle);
    }
    // getResourceName gives package:id/entry, so a missing button yields a message ending in
    // id/action_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
