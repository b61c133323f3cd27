/*
 * Links the confirm button in a FragmentGlobalInquiry layout to the fragment's
 * onConfirmButtonClicked through a debounced click listener, and detaches it in unbind.
 */
package com.cyrezo.mwallet.feature.transaction.generic.inquiry;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentGlobalInquiry_ViewBinding implements Unbinder {
  private FragmentGlobalInquiry target;

  private View viewConfirmButton;

  public FragmentGlobalInquiry_ViewBinding(final FragmentGlobalInquiry target, View source) {
    this.target = target;

    View view;
    // If source lacks this id, findRequiredView throws, so any layout bound here must contain the
    // button.
    view = Utils.findRequiredView(source, R.id.view_prepaid_transaction_detail_action_submit_button, "method 'onConfirmButtonClicked'");
    viewConfirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onConfirmButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target doubles as the bound flag: null means unbind has already run.
    target = null;

    viewConfirmButton.setOnClickListener(null);
    viewConfirmButton = null;
  }
}
