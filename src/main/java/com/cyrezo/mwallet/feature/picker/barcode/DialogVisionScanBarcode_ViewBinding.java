/*
 * Wires the barcode scanner dialog's close and flash image buttons to DialogVisionScanBarcode's
 * onCloseDialog and onFlashClicked through debounced click listeners, and removes that wiring in
 * unbind. unbind can run only once, because a second call finds target already cleared and throws.
 */
package com.cyrezo.mwallet.feature.picker.barcode;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogVisionScanBarcode_ViewBinding implements Unbinder {
  private DialogVisionScanBarcode target;

  private View viewClose;

  private View viewFlash;

  public DialogVisionScanBarcode_ViewBinding(DialogVisionScanBarcode target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, naming the quoted method in its message, so
    // a layout without the button fails when it is bound.
    view = Utils.findRequiredView(source, R.id.view_dialog_vision_scanner_close_imagebutton, "method 'onCloseDialog'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_dialog_vision_scanner_flash_imagebutton, "method 'onFlashClicked'");
    viewFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFlashClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind fail fast, and removing the listeners stops
    // the views from calling into the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewFlash.setOnClickListener(null);
    viewFlash = null;
  }
}
