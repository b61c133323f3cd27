/*
 * Makes three containers on the transfer selection screen clickable. Each one calls its own
 * FragmentPTPSelect handler through a debounced listener. The views are held only so that unbind
 * can detach the listeners and clear the references.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.select;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentPTPSelect_ViewBinding implements Unbinder {
  private FragmentPTPSelect target;

  private View scanQrContainer;

  private View phoneContainer;

  private View bankContainer;

  public FragmentPTPSelect_ViewBinding(final FragmentPTPSelect target, View source) {
    this.target = target;

    View view;
    // If any of the three ids is missing from source, findRequiredView throws and the containers
    // after it are left unbound.
    view = Utils.findRequiredView(source, R.id.view_scan_qr_method_container, "method 'onTransactionUseVisualCode'");
    scanQrContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransactionUseVisualCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_phone_method_container, "method 'onContactSelectedToProcess'");
    phoneContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContactSelectedToProcess();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_bank_method_container, "method 'onBankSelectedToProcess'");
    bankContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBankSelectedToProcess();
      }
    });
  }

  @Override
  public void unbind() {
    // The check keeps a second unbind from dereferencing container fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    scanQrContainer.setOnClickListener(null);
    scanQrContainer = null;
    phoneContainer.setOnClickListener(null);
    phoneContainer = null;
    bankContainer.setOnClickListener(null);
    bankContainer = null;
  }
}
