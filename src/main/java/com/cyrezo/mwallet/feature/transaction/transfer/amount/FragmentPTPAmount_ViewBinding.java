/*
 * Connects two views of the amount layout to handlers on FragmentPTPAmount through Butter Knife.
 * The constructor looks up each view, keeps it in a field and installs a debounced click listener
 * that calls the target. unbind later removes both listeners and drops every reference, and it may
 * run only once per binding.
 */
package com.cyrezo.mwallet.feature.transaction.transfer.amount;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentPTPAmount_ViewBinding implements Unbinder {
  private FragmentPTPAmount target;

  private View closeImageButton;

  private View noteTextView;

  public FragmentPTPAmount_ViewBinding(final FragmentPTPAmount target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text is used only in
    // that error message.
    view = Utils.findRequiredView(source, R.id.view_support_pin_action_close_imagebutton, "method 'onEnterAmountCloseSelected'");
    closeImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterAmountCloseSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_transaction_action_note_textview, "method 'onEnterTransactionNoteSelected'");
    noteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEnterTransactionNoteSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call fails here instead of reaching views that were already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeImageButton.setOnClickListener(null);
    closeImageButton = null;
    noteTextView.setOnClickListener(null);
    noteTextView = null;
  }
}
