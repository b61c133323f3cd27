/*
 * Binds the dialog's close button to onActionCloseFullscreenSelected through a debounced click
 * listener, and undoes that binding once in unbind.
 */
package com.cyrezo.mwallet.feature.dynamic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogDynamicContent_ViewBinding implements Unbinder {
  private DialogDynamicContent target;

  private View closeImageButton;

  public DialogDynamicContent_ViewBinding(final DialogDynamicContent target, View source) {
    this.target = target;

    View view;
    // The constructor throws if source lacks the close button id, so the dialog's layout must
    // contain it.
    view = Utils.findRequiredView(source, R.id.view_dynamic_content_action_close_imagebutton, "method 'onActionCloseFullscreenSelected'");
    closeImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onActionCloseFullscreenSelected();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // A second unbind throws because target is already null, not because of the button field.
    target = null;

    closeImageButton.setOnClickListener(null);
    closeImageButton = null;
  }
}
