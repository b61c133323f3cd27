/*
 * Shows a dialog listing an account's balance limits. The values come from fragment arguments that
 * the Companion factory writes and that lazy properties read back by the same keys. When the view
 * is created, populateBalanceViews looks up each text view through a per-instance cache of
 * findViewById results. It fills each view with a currency-formatted amount, or with null text
 * when the limit data is missing. The cache is emptied in onDestroyView, so a recreated view never
 * reuses views from the old hierarchy. Each resume records a screen view, and the positive button
 * dismisses the dialog.
 */
package com.cyrezo.mwallet.feature.picker.balance;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.controller.ScreenTracker;
import com.cyrezo.mwallet.model.ModelBalance;

import app.wallet.core.ViewIds;
import wallet.shared.core.ui.base.BaseDialog;
import app.wallet.core.util.extension.CurrencyFormatter;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.util.HashMap;

public class DialogBalancePicker extends BaseDialog {
  /**
   * Property references sit in fixed slots, with origin at 0, limit at 1 and accountType at 2; the
   * getters index this array by those positions.
   */
  static final KProperty[] delegatedProperties;

  public static final Companion Companion;

  private HashMap findViewCache;

  private boolean dimmed;

  private final int layoutRes;

  private final Lazy accountTypeArg;

  private final Lazy limitArg;

  static {
    KProperty[] properties = new KProperty[3];
    PropertyReference1Impl originProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogBalancePicker.class), "origin", "getOrigin()Ljava/lang/String;");
    Reflection.property1(originProperty);
    properties[0] = originProperty;
    PropertyReference1Impl limitProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogBalancePicker.class), "limit", "getLimit()Lcom/cyrezo/mwallet/model/ModelBalance$Limit;");
    Reflection.property1(limitProperty);
    properties[1] = limitProperty;
    PropertyReference1Impl accountTypeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogBalancePicker.class), "accountType", "getAccountType()Ljava/lang/String;");
    Reflection.property1(accountTypeProperty);
    properties[2] = accountTypeProperty;
    delegatedProperties = properties;
    Companion = new Companion(null);
  }

  /**
   * The keys here must match the ones written in Companion.newInstance, or the getters will not
   * find the values the factory stored.
   */
  public DialogBalancePicker() {
    this.layoutRes = R.layout.dialog_balance_remaining;
    FragmentArgs.argument(this, "argument_origin");
    this.limitArg = FragmentArgs.argument(this, "argument_limit");
    this.accountTypeArg = FragmentArgs.argument(this, "argument_account_type");
  }

  private final String getAccountType() {
    Lazy lazy = this.accountTypeArg;
    KProperty kProperty = delegatedProperties[2];
    // The cast means a value of another type stored under argument_account_type throws
    // ClassCastException on its first read.
    return (String)lazy.getValue();
  }

  private final ModelBalance.Limit getLimit() {
    Lazy lazy = this.limitArg;
    KProperty kProperty = delegatedProperties[1];
    return (ModelBalance.Limit)lazy.getValue();
  }

  private final void populateBalanceViews() {
    AppCompatTextView serviceTextView = (AppCompatTextView)findCachedViewById(ViewIds.view_balance_service_textview);
    if (serviceTextView != null)
      serviceTextView.setText(getString(StringsKt.equals(getAccountType(), "FULL SERVICE", true) ? R.string.TCASH_TITLE_SERVICE_FULL : R.string.TCASH_TITLE_SERVICE_BASIC));
    AppCompatTextView maxMonthTextView = (AppCompatTextView)findCachedViewById(ViewIds.view_value_balance_remaining_max_month_textview);
    SpannableString currentBalance = null;
    if (maxMonthTextView != null) {
      ModelBalance.Limit limit = getLimit();
      Integer amount;
      String formatted;
      SpannableString text;
      // Each short-circuit step can end in null: no limit, no max balance or a null formatted
      // string all set null text, which empties the view.
      if (limit != null && (amount = limit.getMaxBalance()) != null && (formatted = CurrencyFormatter.formatAmount(amount)) != null) {
        text = CurrencyFormatter.formatToCurrency(formatted);
      } else {
        text = null;
      }
      maxMonthTextView.setText(text);
    }
    AppCompatTextView maxTopUpTextView = (AppCompatTextView)findCachedViewById(ViewIds.view_value_balance_remaining_max_topup_textview);
    if (maxTopUpTextView != null) {
      ModelBalance.Limit limit = getLimit();
      Integer amount;
      String formatted;
      SpannableString text;
      if (limit != null && (amount = limit.getTopUpMax()) != null && (formatted = CurrencyFormatter.formatAmount(amount)) != null) {
        text = CurrencyFormatter.formatToCurrency(formatted);
      } else {
        text = null;
      }
      maxTopUpTextView.setText(text);
    }
    AppCompatTextView maxBalanceTextView = (AppCompatTextView)findCachedViewById(ViewIds.view_value_balance_remaining_max_balance_textview);
    if (maxBalanceTextView != null) {
      // This row always shows the same fixed amount, not a value taken from the limit.
      maxBalanceTextView.setText(CurrencyFormatter.formatToCurrency(CurrencyFormatter.formatAmount(Integer.valueOf(20000000))));
    }
    AppCompatTextView currentTextView = (AppCompatTextView)findCachedViewById(ViewIds.view_value_balance_remaining_max_current_textview);
    if (currentTextView != null) {
      ModelBalance.Limit limit = getLimit();
      if (limit != null) {
        Integer maxBalance = limit.getMaxBalance();
        if (maxBalance != null) {
          int maxBalanceValue = maxBalance;
          ModelBalance.Limit topUpLimit = getLimit();
          Integer topUpMax;
          int topUpMaxValue;
          if (topUpLimit != null && (topUpMax = topUpLimit.getTopUpMax()) != null) {
            topUpMaxValue = topUpMax;
          } else {
            topUpMaxValue = 0;
          }
          // The value is maxBalance plus topUpMax, with a missing top-up counted as 0; for
          // example, 5000000 and 1000000 give 6000000 before formatting. The sum is plain int
          // addition.
          String formatted = CurrencyFormatter.formatAmount(Integer.valueOf(maxBalanceValue + topUpMaxValue));
          if (formatted != null) {
            currentBalance = CurrencyFormatter.formatToCurrency(formatted);
          }
        }
      }
      // A missing limit or max balance leaves currentBalance null here, which clears the text.
      currentTextView.setText(currentBalance);
    }
  }

  private final void trackScreen() {
    ScreenTracker screenTracker = getScreenTracker();
    FragmentActivity activity = requireActivity();
    screenTracker.trackScreen(activity, "Remaining Balance");
  }

  @Override
  public void clearViewCache() {
    HashMap hashMap = this.findViewCache;
    if (hashMap != null)
      hashMap.clear(); 
  }

  /**
   * Returns null while there is no root view, before the view exists or after it is destroyed. A
   * null from findViewById is also stored, but get then returns null, so the lookup is simply
   * repeated on the next call.
   */
  public View findCachedViewById(int id) {
    if (this.findViewCache == null)
      this.findViewCache = new HashMap<>(); 
    View cachedView = (View)this.findViewCache.get(Integer.valueOf(id));
    if (cachedView == null) {
      View rootView = getView();
      if (rootView == null)
        return null; 
      cachedView = rootView.findViewById(id);
      this.findViewCache.put(Integer.valueOf(id), cachedView);
    } 
    return cachedView;
  }

  @Override
  protected int getLayoutId() {
    return this.layoutRes;
  }

  protected boolean isDimmed() {
    return this.dimmed;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Emptying the cache after the view is torn down prevents stale views from the old hierarchy
    // being returned if the view is created again.
    clearViewCache();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, so returning to the dialog logs the screen again; requireActivity
    // throws if the fragment is not attached.
    trackScreen();
  }

  /**
   * This is the handler that the positive button binding calls; it simply dismisses the dialog.
   */
  @OnClick({R.id.view_confirmation_action_positive_button})
  protected final void onCloseSelected() {
    dismiss();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // getDialog is null when the fragment is not shown as a dialog, and the window can also be
    // null, so both are checked. The dim flag is cleared before the base class builds the view.
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null)
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); 
    } 
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The views are filled here because getView already returns the new root, which
    // findCachedViewById needs.
    populateBalanceViews();
  }

  /**
   * The factory as a static, which Kotlin callers reach (they can't name the Companion field past
   * the class of the same name).
   */
  public static DialogBalancePicker newInstance(String origin, String accountType, ModelBalance.Limit limit) {
    return Companion.newInstance(origin, accountType, limit);
  }

  public static final class Companion {
    private Companion() {}

    /**
     * The static initializer calls this with null; the marker exists only to give this constructor
     * a distinct signature.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final DialogBalancePicker newInstance(String origin, String accountType, ModelBalance.Limit limit) {
      DialogBalancePicker dialogBalancePicker = new DialogBalancePicker();
      // Writes the three arguments under the keys that the constructor's lazy holders read, so any
      // key change must be made in both places.
      FragmentArgs.withArguments(dialogBalancePicker, TuplesKt.to("argument_origin", origin), TuplesKt.to("argument_account_type", accountType), TuplesKt.to("argument_limit", limit));
      return dialogBalancePicker;
    }
  }
}
