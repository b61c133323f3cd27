/*
 * Gives typed access to the 25 required child views of the fragment_payment_amount layout:
 * containers, images, labels, the amount EditText, a note field, a tip SelectionGridView and four
 * divider views. inflate creates the layout without attaching it, adds it to a parent only when
 * asked, and passes the root to bind. bind looks up every child by ID in a fixed order. It either
 * builds the binding through the private constructor or throws NullPointerException naming the
 * first ID not found. The root must be a ConstraintLayout, and getRoot returns it.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.transaction.tips.SelectionGridView;
import module.features.payment.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldMulti;
import module.libraries.widget.label.WidgetLabelHeading;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class FragmentPaymentAmountBinding implements ViewBinding {
  /**
   * Held privately and reached through getRoot; bind finds every public field below among its
   * descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetButtonSolid buttonNext;

  @NonNull
  public final ConstraintLayout containerAmount;

  @NonNull
  public final ConstraintLayout containerDetailPayment;

  @NonNull
  public final ConstraintLayout containerNote;

  @NonNull
  public final ConstraintLayout containerProfile;

  @NonNull
  public final ConstraintLayout containerTip;

  @NonNull
  public final ConstraintLayout formContainer;

  @NonNull
  public final AppCompatImageView imgClearAmount;

  @NonNull
  public final AppCompatImageView imgDestinationImage;

  @NonNull
  public final AppCompatImageView imgBranero;

  /**
   * Typed as plain EditText, so any EditText subclass placed under text_amount in the layout
   * satisfies the lookup.
   */
  @NonNull
  public final EditText textAmount;

  @NonNull
  public final WidgetLabelTitleSmall textBalance;

  @NonNull
  public final WidgetLabelTitleSmall textBonus;

  @NonNull
  public final WidgetLabelHeading textCurrency;

  @NonNull
  public final WidgetLabelTitle textDestinationName;

  @NonNull
  public final WidgetLabelTitleSmall textDestinationNumber;

  @NonNull
  public final WidgetLabelTitle textInputAmount;

  @NonNull
  public final WidgetLabelTitle textBranero;

  @NonNull
  public final WidgetFieldMulti textNote;

  @NonNull
  public final WidgetLabelSubtitle tipLabel;

  @NonNull
  public final SelectionGridView userTip;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerDash;

  @NonNull
  public final View viewDividerDashTip;

  @NonNull
  public final View viewDividerNote;

  /**
   * The 25 child arguments are positional and many share a type: six ConstraintLayouts, four
   * Views, three AppCompatImageViews, three WidgetLabelTitles and three WidgetLabelTitleSmalls.
   * Swapping two of the same type still compiles but binds the wrong view.
   */
  private FragmentPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid buttonNext, @NonNull ConstraintLayout containerAmount,
      @NonNull ConstraintLayout containerDetailPayment,
      @NonNull ConstraintLayout containerNote, @NonNull ConstraintLayout containerProfile,
      @NonNull ConstraintLayout containerTip, @NonNull ConstraintLayout formContainer,
      @NonNull AppCompatImageView imgClearAmount,
      @NonNull AppCompatImageView imgDestinationImage, @NonNull AppCompatImageView imgBranero,
      @NonNull EditText textAmount, @NonNull WidgetLabelTitleSmall textBalance,
      @NonNull WidgetLabelTitleSmall textBonus, @NonNull WidgetLabelHeading textCurrency,
      @NonNull WidgetLabelTitle textDestinationName,
      @NonNull WidgetLabelTitleSmall textDestinationNumber,
      @NonNull WidgetLabelTitle textInputAmount, @NonNull WidgetLabelTitle textBranero,
      @NonNull WidgetFieldMulti textNote, @NonNull WidgetLabelSubtitle tipLabel,
      @NonNull SelectionGridView userTip, @NonNull View viewDivider,
      @NonNull View viewDividerDash, @NonNull View viewDividerDashTip,
      @NonNull View viewDividerNote) {
    // Each field is final and set once, so a binding stays tied to the views of the root it was
    // built from.
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.containerAmount = containerAmount;
    this.containerDetailPayment = containerDetailPayment;
    this.containerNote = containerNote;
    this.containerProfile = containerProfile;
    this.containerTip = containerTip;
    this.formContainer = formContainer;
    this.imgClearAmount = imgClearAmount;
    this.imgDestinationImage = imgDestinationImage;
    this.imgBranero = imgBranero;
    this.textAmount = textAmount;
    this.textBalance = textBalance;
    this.textBonus = textBonus;
    this.textCurrency = textCurrency;
    this.textDestinationName = textDestinationName;
    this.textDestinationNumber = textDestinationNumber;
    this.textInputAmount = textInputAmount;
    this.textBranero = textBranero;
    this.textNote = textNote;
    this.tipLabel = tipLabel;
    this.userTip = userTip;
    this.viewDivider = viewDivider;
    this.viewDividerDash = viewDividerDash;
    this.viewDividerDashTip = viewDividerDashTip;
    this.viewDividerNote = viewDividerNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, not a copy, so it is the whole inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are dropped and the view comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; with true
    // the inflater would return the parent.
    View root = inflater.inflate(R.layout.fragment_payment_amount, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a root already inflated from this layout or one with the same IDs; the root's own ID is
   * not checked, only its descendants.
   */
  @NonNull
  public static FragmentPaymentAmountBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block and reports that view's ID.
    int id;
    missingId: {
      // All 25 lookups run on every bind call, and their order decides which ID the exception
      // names: with button_next and user_tip both absent, only button_next is reported.
      id = R.id.button_next;
      WidgetButtonSolid buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.container_amount;
      ConstraintLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
      if (containerAmount == null) {
        break missingId;
      }

      id = R.id.container_detail_payment;
      ConstraintLayout containerDetailPayment = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailPayment == null) {
        break missingId;
      }

      id = R.id.container_note;
      ConstraintLayout containerNote = ViewBindings.findChildViewById(rootView, id);
      if (containerNote == null) {
        break missingId;
      }

      id = R.id.container_profile;
      ConstraintLayout containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.container_tip;
      ConstraintLayout containerTip = ViewBindings.findChildViewById(rootView, id);
      if (containerTip == null) {
        break missingId;
      }

      id = R.id.form_container;
      ConstraintLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      // The check is for presence only; a view that exists but is hidden or gone still passes.
      id = R.id.img_clear_amount;
      AppCompatImageView imgClearAmount = ViewBindings.findChildViewById(rootView, id);
      if (imgClearAmount == null) {
        break missingId;
      }

      id = R.id.img_destination_image;
      AppCompatImageView imgDestinationImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDestinationImage == null) {
        break missingId;
      }

      id = R.id.img_branero;
      AppCompatImageView imgBranero = ViewBindings.findChildViewById(rootView, id);
      if (imgBranero == null) {
        break missingId;
      }

      // A view with this ID that is not an EditText is not treated as missing; the assignment
      // throws ClassCastException instead.
      id = R.id.text_amount;
      EditText textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      // Balance, bonus and destination number are all WidgetLabelTitleSmall, so pointing one
      // lookup at another's ID would pass the type check unnoticed.
      id = R.id.text_balance;
      WidgetLabelTitleSmall textBalance = ViewBindings.findChildViewById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = R.id.text_bonus;
      WidgetLabelTitleSmall textBonus = ViewBindings.findChildViewById(rootView, id);
      if (textBonus == null) {
        break missingId;
      }

      id = R.id.text_currency;
      WidgetLabelHeading textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.text_destination_name;
      WidgetLabelTitle textDestinationName = ViewBindings.findChildViewById(rootView, id);
      if (textDestinationName == null) {
        break missingId;
      }

      id = R.id.text_destination_number;
      WidgetLabelTitleSmall textDestinationNumber = ViewBindings.findChildViewById(rootView, id);
      if (textDestinationNumber == null) {
        break missingId;
      }

      id = R.id.text_input_amount;
      WidgetLabelTitle textInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (textInputAmount == null) {
        break missingId;
      }

      id = R.id.text_branero;
      WidgetLabelTitle textBranero = ViewBindings.findChildViewById(rootView, id);
      if (textBranero == null) {
        break missingId;
      }

      id = R.id.text_note;
      WidgetFieldMulti textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = R.id.tip_label;
      WidgetLabelSubtitle tipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tipLabel == null) {
        break missingId;
      }

      id = R.id.user_tip;
      SelectionGridView userTip = ViewBindings.findChildViewById(rootView, id);
      if (userTip == null) {
        break missingId;
      }

      // The four divider views are bound as plain View, so their class in the layout does not
      // matter for these lookups.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_dash;
      View viewDividerDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDash == null) {
        break missingId;
      }

      // A layout lacking the tip section fails at container_tip, the first tip-related lookup,
      // before reaching tip_label, user_tip or this view.
      id = R.id.view_divider_dash_tip;
      View viewDividerDashTip = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerDashTip == null) {
        break missingId;
      }

      id = R.id.view_divider_note;
      View viewDividerNote = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerNote == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; reordering this list or the
      // parameters must be done together.
      return new FragmentPaymentAmountBinding((ConstraintLayout) rootView, buttonNext,
          containerAmount, containerDetailPayment, containerNote, containerProfile, containerTip,
          formContainer, imgClearAmount, imgDestinationImage, imgBranero, textAmount, textBalance,
          textBonus, textCurrency, textDestinationName, textDestinationNumber, textInputAmount,
          textBranero, textNote, tipLabel, userTip, viewDivider, viewDividerDash, viewDividerDashTip,
          viewDividerNote);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null;
    // getResourceName turns it into a readable name such as package:id/text_note.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
