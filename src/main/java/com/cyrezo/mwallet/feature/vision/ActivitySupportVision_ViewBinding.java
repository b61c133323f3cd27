/*
 * Wires the snap, QRIS CPM and private token buttons in a view tree to the selection handlers of
 * ActivitySupportVision, each through a debouncing click listener created in the constructor.
 * unbind undoes this once, clearing the target, the listeners and the stored views. The public
 * token screen has no button here.
 */
package com.cyrezo.mwallet.feature.vision;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivitySupportVision_ViewBinding implements Unbinder {
 private ActivitySupportVision target;

 private View snapButton;

 private View qrisCpmButton;

 private View privateTokenButton;

  public ActivitySupportVision_ViewBinding(final ActivitySupportVision target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the quoted method name in the message, so the layout must hold
    // all three buttons.
    view = Utils.findRequiredView(source, R.id.view_support_vision_action_snap_button, "method 'onSnapVisionSelected'");
    snapButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSnapVisionSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_vision_action_qris_cpm_button, "method 'onPayCodeQRISSelected'");
    qrisCpmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPayCodeQRISSelected();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_support_vision_action_private_token_button, "method 'onPrivateTokenSelected'");
    privateTokenButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPrivateTokenSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because the first call nulls target. The listeners are removed
    // afterwards so the views stop referring to the activity.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    this.snapButton.setOnClickListener(null);
    this.snapButton = null;
    this.qrisCpmButton.setOnClickListener(null);
    this.qrisCpmButton = null;
    this.privateTokenButton.setOnClickListener(null);
    this.privateTokenButton = null;
  }
}
