/*
 * Connects the funds collection fragment's main action button to
 * onPairingNewSourceOfFundsSelected, and undoes that link in unbind. The view is kept in a field
 * so that unbind can detach its listener.
 */
package com.cyrezo.mwallet.feature.wallet.collection;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentFundsCollection_ViewBinding extends Object implements Unbinder {
  private FragmentFundsCollection target;

  private View viewMainButton;

  public FragmentFundsCollection_ViewBinding(final FragmentFundsCollection fragment,
                                             View source) {
    View view;
    this.target = fragment;
    // findRequiredView throws IllegalStateException, quoting this description, if the layout has
    // no view with this id.
    view = Utils.findRequiredView(source, R.id.view_collection_action_main_button, "method 'onPairingNewSourceOfFundsSelected'");
    this.viewMainButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View param1View) {
        fragment.onPairingNewSourceOfFundsSelected();
      }
    });
  }
  
  @Override
  public void unbind() {
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // Nulling the target first makes a second unbind call fail at the check above.
    this.target = null;
    this.viewMainButton.setOnClickListener(null);
    this.viewMainButton = null;
  }
}
