/*
 * Binds a tap on FragmentTransactionHistory's description text view to onMutationRangeSelected,
 * and removes that listener again on unbind.
 */
package com.cyrezo.mwallet.feature.transaction.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentTransactionHistory_ViewBinding implements Unbinder {
  private FragmentTransactionHistory target;

  private View descTextView;

  public FragmentTransactionHistory_ViewBinding(final FragmentTransactionHistory target, View source) {
    this.target = target;

    View view;
    // Throws if source lacks this id, naming onMutationRangeSelected in the message.
    view = Utils.findRequiredView(source, R.id.view_transaction_desc_textview, "method 'onMutationRangeSelected'");
    descTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMutationRangeSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice fails here, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener stops later taps from reaching a fragment that is already unbound.
    descTextView.setOnClickListener(null);
    descTextView = null;
  }
}
