/*
 * Handles the cash-out options of a pagination list item. Grapari and mini market taps start
 * ActivityBalance with the label "Holder Cash Out", the constructor's source and an action key,
 * then notify the optional callback. Bank transfer and cardless transfer taps are passed only to
 * the callback.
 */
package com.cyrezo.mwallet.holder.pagination;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.cyrezo.mwallet.feature.topup.ActivityBalance;

import app.wallet.core.ui.holder.BasePaginationHolder;
import app.wallet.core.ui.listener.HolderActionListener;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HolderCashOut extends BasePaginationHolder {
  public static final Companion Companion = new Companion(null);

  private final HolderActionListener callback;

  private Context context;

  private String source;

  public HolderCashOut(View itemView, Context context, String source, HolderActionListener callback) {
    super(itemView);
    this.callback = callback;
    this.context = context;
    this.source = source;
  }

  @OnClick({2131297070})
  public final void onCashOutGrapariSelected() {
    ActivityBalance.Launcher.start(this.context, "Holder Cash Out", this.source, "action_cash_out_grapari");
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onBalanceActionLaunched();
  }

  @OnClick({2131297077})
  public final void onCashOutMiniMarketSelected() {
    ActivityBalance.Launcher.start(this.context, "Holder Cash Out", this.source, "action_cash_out_agent");
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onBalanceActionLaunched();
  }

  @OnClick({2131297083})
  public final void onCashOutTransferBankSelected() {
    // No screen is started here, so with a null callback this tap has no effect.
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onTransferBankSelected();
  }

  @OnClick({2131297015})
  public final void onCashOutTransferCardLessSelected() {
    // As with bank transfer, the callback alone decides what happens, and a null callback makes
    // the tap a no-op.
    HolderActionListener callback = this.callback;
    if (callback != null)
      callback.onCardlessTransferSelected();
  }

  /**
   * Holds no members; its public constructor discards the marker and delegates to the private one.
   */
  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
