/*
 * Handles the cash-in options of a pagination list item. Each tap handler starts ActivityBalance
 * through its Launcher with the fixed label "Holder Cash In", the source given at construction and
 * an action key naming the chosen option. It then tells the optional callback that a balance
 * action was launched. Taps reach these handlers through HolderCashIn_ViewBinding, which attaches
 * one listener per card view.
 */
package com.cyrezo.mwallet.holder.pagination;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.cyrezo.mwallet.feature.topup.ActivityBalance;

import app.wallet.core.ui.holder.BasePaginationHolder;
import app.wallet.core.ui.listener.HolderActionListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HolderCashIn extends BasePaginationHolder {
  public static final Companion Companion = new Companion(null);

  /**
   * May be null; every handler checks it before use, so a holder built without a listener still
   * starts the balance screen.
   */
  private final HolderActionListener callback;

  private Context context;

  private String source;

  /**
   * context and source are forwarded unchanged to every ActivityBalance launch.
   */
  public HolderCashIn(View itemView, Context context, String source, HolderActionListener callback) {
    super(itemView);
    this.callback = callback;
    this.context = context;
    this.source = source;
  }

  @OnClick({2131297025})
  public final void onCashInGrapariSelected() {
    // The launch runs before the callback, so the listener is told only after start has returned;
    // an exception from start would skip the notification.
    ActivityBalance.Launcher.start(this.context, "Holder Cash In", this.source, "action_cash_in_grapari");
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onBalanceActionLaunched();
  }

  @OnClick({2131297038})
  public final void onCashInHaloSelected() {
    ActivityBalance.Launcher.start(this.context, "Holder Cash In", this.source, "action_cash_in_halo");
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onBalanceActionLaunched();
  }

  @OnClick({2131297041})
  public final void onCashInMerchantSelected() {
    ActivityBalance.Launcher.start(this.context, "Holder Cash In", this.source, "action_cash_in_agent");
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onBalanceActionLaunched();
  }

  @OnClick({2131297045})
  public final void onCashInSyariahSelected() {
    ActivityBalance.Launcher.start(this.context, "Holder Cash In", this.source, "action_cash_in_syariah");
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onBalanceActionLaunched();
  }

  @OnClick({2131297052})
  public final void onCashInTransferBankSelected() {
    ActivityBalance.Launcher.start(this.context, "Holder Cash In", this.source, "action_cash_in_bank");
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onBalanceActionLaunched();
  }

  @OnClick({2131297057})
  public final void onCashInTransferHimabaraSelected() {
    ActivityBalance.Launcher.start(this.context, "Holder Cash In", this.source, "action_cash_in_hibara");
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onBalanceActionLaunched();
  }

  @OnClick({2131297058})
  public final void onCashInVirtualAccountSelected() {
    ActivityBalance.Launcher.start(this.context, "Holder Cash In", this.source, "action_cash_in_virtual_account");
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onBalanceActionLaunched();
  }

  /**
   * Holds no members; the public constructor ignores its marker argument and only delegates to the
   * private one.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
