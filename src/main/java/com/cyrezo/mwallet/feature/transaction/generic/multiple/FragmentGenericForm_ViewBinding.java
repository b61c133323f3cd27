/*
 * Hooks the submit button of a FragmentGenericForm layout to confirmButtonToInquiryProses through
 * a debounced click listener; unbind removes the listener and may run only once.
 */
package com.cyrezo.mwallet.feature.transaction.generic.multiple;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentGenericForm_ViewBinding implements Unbinder {
  private FragmentGenericForm target;

  private View viewSubmitButton;

  public FragmentGenericForm_ViewBinding(final FragmentGenericForm target, View source) {
    this.target = target;

    View view;
    // The lookup happens in the constructor, so a layout without this id fails as soon as the
    // binder is created.
    view = Utils.findRequiredView(source, R.id.view_pay_inquiry_action_submit_button, "method 'confirmButtonToInquiryProses'");
    viewSubmitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.confirmButtonToInquiryProses();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewSubmitButton.setOnClickListener(null);
    viewSubmitButton = null;
  }
}
