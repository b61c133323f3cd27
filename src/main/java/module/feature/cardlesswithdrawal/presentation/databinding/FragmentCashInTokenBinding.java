/*
 * Binds the fragment_cash_in_token layout, a ConstraintLayout root holding three buttons, four
 * inner containers, two dividers, two images, six labels and a heading label with id token.
 * Instances come only from bind, reached directly or through either inflate overload. bind
 * resolves all eighteen children one by one and throws, naming the first absent id, so every
 * public field of a returned instance is non-null. The class only stores references and sets no
 * text, listeners or visibility.
 */
package module.feature.cardlesswithdrawal.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.cardlesswithdrawal.presentation.R;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonNude;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelHeading1;
import module.libraries.widget.label.WidgetLabelHeading2;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class FragmentCashInTokenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts it, so the layout's top element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three buttons use different widget classes, and each field type must match the class
   * declared in the layout, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final WidgetButtonSolid buttonAlreadyPay;

  @NonNull
  public final WidgetButtonNude buttonCancelTransaction;

  @NonNull
  public final WidgetButtonGhost buttonChangeNominal;

  @NonNull
  public final ConstraintLayout containerButtonAction;

  @NonNull
  public final ConstraintLayout containerHowToPayInIndomaret;

  @NonNull
  public final ConstraintLayout containerTnc;

  @NonNull
  public final ConstraintLayout containerToken;

  /**
   * divider and dividerTop are plain View fields, so any view class may carry these ids.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView imgDocument;

  @NonNull
  public final ImageView imgTopUp;

  @NonNull
  public final WidgetLabelTitle labelAddBalance;

  @NonNull
  public final WidgetLabelHeading2 labelAmountBalancePayment;

  @NonNull
  public final WidgetLabelTitle labelBalancePayment;

  @NonNull
  public final WidgetLabelTitleSmall labelExpiredToken;

  @NonNull
  public final WidgetLabelTitleSmall labelHowToPayIndomaret;

  @NonNull
  public final WidgetLabelTitleSmall labelTnc;

  /**
   * Checked last in bind: a layout missing only this id still runs all seventeen earlier lookups
   * before failing.
   */
  @NonNull
  public final WidgetLabelHeading1 token;

  /**
   * Arguments are positional and many share a type: four ConstraintLayouts, two Views, two
   * ImageViews, two WidgetLabelTitles and three WidgetLabelTitleSmalls. Swapping two of the same
   * type still compiles but binds the wrong view to a field, so keep the order equal to the field
   * order.
   */
  private FragmentCashInTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonAlreadyPay,
      @NonNull WidgetButtonNude buttonCancelTransaction,
      @NonNull WidgetButtonGhost buttonChangeNominal,
      @NonNull ConstraintLayout containerButtonAction,
      @NonNull ConstraintLayout containerHowToPayInIndomaret,
      @NonNull ConstraintLayout containerTnc, @NonNull ConstraintLayout containerToken,
      @NonNull View divider, @NonNull View dividerTop, @NonNull ImageView imgDocument,
      @NonNull ImageView imgTopUp, @NonNull WidgetLabelTitle labelAddBalance,
      @NonNull WidgetLabelHeading2 labelAmountBalancePayment,
      @NonNull WidgetLabelTitle labelBalancePayment,
      @NonNull WidgetLabelTitleSmall labelExpiredToken,
      @NonNull WidgetLabelTitleSmall labelHowToPayIndomaret,
      @NonNull WidgetLabelTitleSmall labelTnc, @NonNull WidgetLabelHeading1 token) {
    this.rootView = rootView;
    this.buttonAlreadyPay = buttonAlreadyPay;
    this.buttonCancelTransaction = buttonCancelTransaction;
    this.buttonChangeNominal = buttonChangeNominal;
    this.containerButtonAction = containerButtonAction;
    this.containerHowToPayInIndomaret = containerHowToPayInIndomaret;
    this.containerTnc = containerTnc;
    this.containerToken = containerToken;
    this.divider = divider;
    this.dividerTop = dividerTop;
    this.imgDocument = imgDocument;
    this.imgTopUp = imgTopUp;
    this.labelAddBalance = labelAddBalance;
    this.labelAmountBalancePayment = labelAmountBalancePayment;
    this.labelBalancePayment = labelBalancePayment;
    this.labelExpiredToken = labelExpiredToken;
    this.labelHowToPayIndomaret = labelHowToPayIndomaret;
    this.labelTnc = labelTnc;
    this.token = token;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root and not the parent; the
    // parent still provides layout parameters. A true attachToParent then adds the root manually,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_in_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInTokenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Lookups run in alphabetical order of id name, and that order decides which id the exception
    // names when several are missing: if both label_tnc and token are absent, label_tnc is
    // reported.
    missingId: {
      id = R.id.button_already_pay;
      // findChildViewById is generic, so the cast to the field type happens at this assignment; a
      // view with this id but another class throws ClassCastException rather than breaking to the
      // missing-id message.
      WidgetButtonSolid buttonAlreadyPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlreadyPay == null) {
        break missingId;
      }

      id = R.id.button_cancel_transaction;
      WidgetButtonNude buttonCancelTransaction = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelTransaction == null) {
        break missingId;
      }

      id = R.id.button_change_nominal;
      WidgetButtonGhost buttonChangeNominal = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeNominal == null) {
        break missingId;
      }

      id = R.id.container_button_action;
      // The four containers are looked up by id like any other child, so they may sit at any depth
      // below the root.
      ConstraintLayout containerButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (containerButtonAction == null) {
        break missingId;
      }

      id = R.id.container_how_to_pay_in_indomaret;
      ConstraintLayout containerHowToPayInIndomaret = ViewBindings.findChildViewById(rootView, id);
      if (containerHowToPayInIndomaret == null) {
        break missingId;
      }

      id = R.id.container_tnc;
      ConstraintLayout containerTnc = ViewBindings.findChildViewById(rootView, id);
      if (containerTnc == null) {
        break missingId;
      }

      id = R.id.container_token;
      ConstraintLayout containerToken = ViewBindings.findChildViewById(rootView, id);
      if (containerToken == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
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

      id = R.id.label_add_balance;
      WidgetLabelTitle labelAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelAddBalance == null) {
        break missingId;
      }

      id = R.id.label_amount_balance_payment;
      // This label is typed WidgetLabelHeading2, unlike its WidgetLabelTitle neighbours; changing
      // the class in the layout requires changing this type too.
      WidgetLabelHeading2 labelAmountBalancePayment = ViewBindings.findChildViewById(rootView, id);
      if (labelAmountBalancePayment == null) {
        break missingId;
      }

      id = R.id.label_balance_payment;
      WidgetLabelTitle labelBalancePayment = ViewBindings.findChildViewById(rootView, id);
      if (labelBalancePayment == null) {
        break missingId;
      }

      id = R.id.label_expired_token;
      WidgetLabelTitleSmall labelExpiredToken = ViewBindings.findChildViewById(rootView, id);
      if (labelExpiredToken == null) {
        break missingId;
      }

      id = R.id.label_how_to_pay_indomaret;
      WidgetLabelTitleSmall labelHowToPayIndomaret = ViewBindings.findChildViewById(rootView, id);
      if (labelHowToPayIndomaret == null) {
        break missingId;
      }

      id = R.id.label_tnc;
      WidgetLabelTitleSmall labelTnc = ViewBindings.findChildViewById(rootView, id);
      if (labelTnc == null) {
        break missingId;
      }

      id = R.id.token;
      WidgetLabelHeading1 token = ViewBindings.findChildViewById(rootView, id);
      if (token == null) {
        break missingId;
      }

      // All children are found before the root is cast, so a root of the wrong class fails only
      // after every lookup has passed.
      return new FragmentCashInTokenBinding((ConstraintLayout) rootView, buttonAlreadyPay,
          buttonCancelTransaction, buttonChangeNominal, containerButtonAction,
          containerHowToPayInIndomaret, containerTnc, containerToken, divider, dividerTop,
          imgDocument, imgTopUp, labelAddBalance, labelAmountBalancePayment, labelBalancePayment,
          labelExpiredToken, labelHowToPayIndomaret, labelTnc, token);
    }
    // id holds the lookup that broke out; getResourceName gives its package:type/name form, and a
    // NullPointerException carries it to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
