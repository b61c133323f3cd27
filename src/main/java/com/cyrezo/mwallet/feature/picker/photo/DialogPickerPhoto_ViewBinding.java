/*
 * Binds the photo picker dialog's camera and gallery buttons to its onTakePhotoFromCamera and
 * onPickPhotoFromGallery handlers through debounced click listeners. It keeps both views so that
 * unbind can detach them and release the dialog.
 */
package com.cyrezo.mwallet.feature.picker.photo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class DialogPickerPhoto_ViewBinding implements Unbinder {
  private DialogPickerPhoto target;

  private View cameraButtonView;

  private View galleryButtonView;

  public DialogPickerPhoto_ViewBinding(final DialogPickerPhoto target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks this id, so both buttons must exist in the
    // inflated view.
    view = Utils.findRequiredView(source, R.id.view_photo_picker_action_camera_button, "method 'onTakePhotoFromCamera'");
    cameraButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTakePhotoFromCamera();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_photo_picker_action_gallery_button, "method 'onPickPhotoFromGallery'");
    galleryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPickPhotoFromGallery();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, and the first call detaches both listeners so the buttons no longer
    // reach the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cameraButtonView.setOnClickListener(null);
    cameraButtonView = null;
    galleryButtonView.setOnClickListener(null);
    galleryButtonView = null;
  }
}
