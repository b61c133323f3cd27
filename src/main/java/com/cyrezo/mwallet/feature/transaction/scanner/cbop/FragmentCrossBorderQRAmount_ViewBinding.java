/*
 * Binds a FragmentCrossBorderQRAmount to two views in its layout. Taps on the close button call
 * onEnterAmountCloseSelected, and each finished edit of the amount field passes its Editable to
 * onAmountChanged. The fields keep both views and the watcher so that unbind can detach exactly
 * what the constructor attached. After unbind the fragment gets no more calls from either view.
 */
package com.cyrezo.mwallet.feature.transaction.scanner.cbop;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentCrossBorderQRAmount_ViewBinding implements Unbinder {
  private FragmentCrossBorderQRAmount target;

  private View closeImageButton;

  private View amountEditText;

  /**
   * Kept so that unbind can remove this same instance, because removeTextChangedListener matches
   * the listener it was given.
   */
  private TextWatcher amountTextWatcher;

  public FragmentCrossBorderQRAmount_ViewBinding(final FragmentCrossBorderQRAmount target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_support_pin_action_close_imagebutton, "method 'onEnterAmountCloseSelected'");
    closeImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onEnterAmountCloseSelected();
      }
    });
    // The view must be a TextView or a subclass of it, or the cast that adds the watcher throws
    // ClassCastException.
    view = Utils.findRequiredView(source, R.id.view_transaction_amount_value_edittext, "method 'onAmountChanged'");
    amountEditText = view;
    // Only afterTextChanged forwards the text; the other two callbacks ignore the event.
    amountTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onAmountChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(amountTextWatcher);
  }

  @Override
  public void unbind() {
    FragmentCrossBorderQRAmount target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeImageButton.setOnClickListener(null);
    closeImageButton = null;
    ((TextView) amountEditText).removeTextChangedListener(amountTextWatcher);
    amountTextWatcher = null;
    amountEditText = null;
  }
}
