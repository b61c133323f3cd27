/*
 * Connects three buttons in a given view tree to handlers on ActivitySupportValidation. The
 * constructor finds each button by id, stores it and attaches a debouncing click listener that
 * calls the matching target method; unbind later detaches them. Construction must come before
 * unbind, and unbind may run only once.
 */
package com.cyrezo.mwallet.feature.validation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportValidation_ViewBinding implements Unbinder {
 private ActivitySupportValidation target;

 private View mainButton;

 private View withdrawButton;

 private View registerButton;

  public ActivitySupportValidation_ViewBinding(final ActivitySupportValidation target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this method description when the id is absent
    // from source, so the layout must contain all three buttons.
    view = Utils.findRequiredView(source, R.id.view_support_blocking_action_main_button, "method 'onActionSignInWithTcashAccount'");
    mainButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionSignInWithTcashAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_blocking_action_withdraw_button, "method 'onActionWithDrawBalanceSelected'");
    withdrawButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionWithDrawBalanceSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_blocking_action_register_button, "method 'onActionRegisterNewAccountSelected'");
    registerButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionRegisterNewAccountSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as already cleared, so a second unbind throws before it
    // reaches the nulled button fields.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous listener that holds the activity; the stored
    // views are released afterwards.
    this.mainButton.setOnClickListener(null);
    this.mainButton = null;
    this.withdrawButton.setOnClickListener(null);
    this.withdrawButton = null;
    this.registerButton.setOnClickListener(null);
    this.registerButton = null;
  }
}
