/*
 * Attaches debounced click listeners to the four cash-out card views of a HolderCashOut item:
 * cardless transfer, bank transfer, mini market and Grapari. Each listener calls the matching
 * handler, and unbind detaches them all. Views are found once in the constructor and kept in
 * fields so unbind can clear them; unbind may run only once.
 */
package com.cyrezo.mwallet.holder.pagination;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public final class HolderCashOut_ViewBinding implements Unbinder {
  private HolderCashOut target;

  private View viewCardlessTransfer;

  private View viewTransferBank;

  private View viewMiniMarket;

  private View viewGrapari;

  public HolderCashOut_ViewBinding(final HolderCashOut target, View source) {
    View view;
    this.target = target;
    // Throws IllegalStateException naming the handler if this id is missing, so all four cards
    // must be present in the item layout.
    view = Utils.findRequiredView(source, R.id.view_cardless_transfer_himbara_cardview, "method 'onCashOutTransferCardLessSelected'");
    this.viewCardlessTransfer = view;
    // Debouncing ignores repeat clicks until the listener's posted re-enable step runs, so a
    // double tap calls the holder's handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashOutTransferCardLessSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_cash_out_transfer_bank_cardview, "method 'onCashOutTransferBankSelected'");
    this.viewTransferBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashOutTransferBankSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_cash_out_mini_market_cardview, "method 'onCashOutMiniMarketSelected'");
    this.viewMiniMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashOutMiniMarketSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_cash_out_grapari_cardview, "method 'onCashOutGrapariSelected'");
    this.viewGrapari = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashOutGrapariSelected();
          }
        });
  }
  
  @Override
  public void unbind() {
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Nulling target before the views makes any later unbind fail at the check above.
    this.target = null;
    this.viewCardlessTransfer.setOnClickListener(null);
    this.viewCardlessTransfer = null;
    this.viewTransferBank.setOnClickListener(null);
    this.viewTransferBank = null;
    this.viewMiniMarket.setOnClickListener(null);
    this.viewMiniMarket = null;
    this.viewGrapari.setOnClickListener(null);
    this.viewGrapari = null;
  }
}
