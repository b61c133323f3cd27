/*
 * Connects the card detail submit button to FragmentCardDetail: the constructor finds the required
 * button in source, keeps it and sets a debouncing listener that calls onSubmitButtonClicked,
 * which unbind later removes.
 */
package com.cyrezo.mwallet.feature.kue.carddetail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCardDetail_ViewBinding implements Unbinder {
  private FragmentCardDetail target;

  private View viewSubmitButton;

  public FragmentCardDetail_ViewBinding(final FragmentCardDetail target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_card_detail_action_submit_button, "method 'onSubmitButtonClicked'");
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSubmitButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes any repeated unbind throw; the listener is then removed so the
    // button no longer reaches the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
