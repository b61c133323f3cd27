/*
 * Attaches debounced click listeners to the seven cash-in card views of a HolderCashIn item. Each
 * listener calls the matching handler on the holder: bank transfer, virtual account, Himbara
 * transfer, Kartu Halo, mini market, Grapari and Syariah. The constructor finds every view in
 * source and keeps it in a field, and unbind detaches every listener and nulls every field.
 * Binding fails at construction if any card is missing from the layout, and unbind throws if
 * called twice.
 */
package com.cyrezo.mwallet.holder.pagination;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public final class HolderCashIn_ViewBinding implements Unbinder {
  private HolderCashIn target;

  private View viewTransferBank;

  private View viewVirtualAccount;

  private View viewTransferHimbara;

  private View viewKartuHalo;

  private View viewMiniMarket;

  private View viewGrapari;

  private View viewSyariah;

  /**
   * The listeners call the final parameter target, which shadows the field. They keep the holder
   * reachable until unbind removes them.
   */
  public HolderCashIn_ViewBinding(final HolderCashIn target, View source) {
    View view;
    this.target = target;
    // Each lookup throws IllegalStateException quoting the handler description when the id is
    // absent, so layouts used with this holder must contain all seven cards.
    view = Utils.findRequiredView(source, R.id.view_cash_in_transfer_bank_cardview, "method 'onCashInTransferBankSelected'");
    this.viewTransferBank = view;
    // The debouncing listener ignores further clicks until its posted re-enable step runs, so a
    // double tap starts ActivityBalance once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashInTransferBankSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_cash_in_virtual_account_cardview, "method 'onCashInVirtualAccountSelected'");
    this.viewVirtualAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashInVirtualAccountSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_cash_in_transfer_himbara_cardview, "method 'onCashInTransferHimabaraSelected'");
    this.viewTransferHimbara = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashInTransferHimabaraSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_cash_in_kartu_halo_cardview, "method 'onCashInHaloSelected'");
    this.viewKartuHalo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashInHaloSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_cash_in_mini_market_cardview, "method 'onCashInMerchantSelected'");
    this.viewMiniMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashInMerchantSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_cash_in_grapari_cardview, "method 'onCashInGrapariSelected'");
    this.viewGrapari = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashInGrapariSelected();
          }
        });
    view = Utils.findRequiredView(source, R.id.view_cash_in_syariah_cardview, "method 'onCashInSyariahSelected'");
    this.viewSyariah = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View param1View) {
            target.onCashInSyariahSelected();
          }
        });
  }
  
  @Override
  public void unbind() {
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Clearing target first turns a second unbind into the exception above, rather than a
    // NullPointerException on views that are already nulled.
    this.target = null;
    this.viewTransferBank.setOnClickListener(null);
    this.viewTransferBank = null;
    this.viewVirtualAccount.setOnClickListener(null);
    this.viewVirtualAccount = null;
    this.viewTransferHimbara.setOnClickListener(null);
    this.viewTransferHimbara = null;
    this.viewKartuHalo.setOnClickListener(null);
    this.viewKartuHalo = null;
    this.viewMiniMarket.setOnClickListener(null);
    this.viewMiniMarket = null;
    this.viewGrapari.setOnClickListener(null);
    this.viewGrapari = null;
    this.viewSyariah.setOnClickListener(null);
    this.viewSyariah = null;
  }
}
