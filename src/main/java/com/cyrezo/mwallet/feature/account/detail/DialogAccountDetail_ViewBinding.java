/*
 * Connects the send-money, send-gift and close views of an account-detail layout to click handlers
 * on DialogAccountDetail. The constructor finds each view under source, stores it and attaches a
 * debouncing listener that forwards the click to one target method. unbind later detaches all
 * three listeners and drops the references, and it may run once only.
 */
package com.cyrezo.mwallet.feature.account.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogAccountDetail_ViewBinding implements Unbinder {
  /**
   * Holds a value from construction until unbind, which uses null here to tell that the bindings
   * were already cleared.
   */
  private DialogAccountDetail target;

  private View sendMoneyView;

  private View sendGiftView;

  private View closeView;

  public DialogAccountDetail_ViewBinding(DialogAccountDetail target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if source has no view with this id, so a layout lacking any of
    // the three views fails while binding.
    view = Utils.findRequiredView(source, R.id.view_account_detail_action_send_money_textview, "method 'onSendMoneySelected'");
    sendMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the constructor argument captured by the closure, not the field, so nulling the
        // field alone would not stop clicks; removing the listener in unbind does.
        target.onSendMoneySelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_account_detail_action_package_textview, "method 'onSendGiftSelected'");
    sendGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendGiftSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_account_detail_action_close_button, "method 'onCloseSelected'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // Setting target to null right after the check makes a second call throw here, before the
    // already-null view fields are dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sendMoneyView.setOnClickListener(null);
    sendMoneyView = null;
    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
