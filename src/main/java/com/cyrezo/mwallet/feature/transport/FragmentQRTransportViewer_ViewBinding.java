/*
 * Binds the ticket viewer's close and info buttons to FragmentQRTransportViewer.onCloseTicket and
 * onShowTicketInfo with debounced click listeners. unbind removes both listeners, nulls the views
 * and the target, and throws if the binding was already cleared.
 */
package com.cyrezo.mwallet.feature.transport;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class FragmentQRTransportViewer_ViewBinding implements Unbinder {
  private FragmentQRTransportViewer target;

  private View closeImageButton;

  private View infoImageButton;

  public FragmentQRTransportViewer_ViewBinding(final FragmentQRTransportViewer target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_qr_action_close_imagebutton, "method 'onCloseTicket'");
    closeImageButton = view;
    // The debouncing drops a click on either button that lands before the main thread has handled
    // the reset posted after an earlier click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_qr_action_info_imagebutton, "method 'onShowTicketInfo'");
    infoImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowTicketInfo();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    closeImageButton.setOnClickListener(null);
    closeImageButton = null;
    infoImageButton.setOnClickListener(null);
    infoImageButton = null;
  }
}
