/*
 * Wires the home screen's floating scan view to ActivityHome: the constructor finds the required
 * view in source, keeps it, and sets a debouncing click listener that calls
 * onScanVisualCodeSelected; unbind undoes this once.
 */
package com.cyrezo.mwallet.feature.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyrezo.mwallet.R;

public class ActivityHome_ViewBinding implements Unbinder {
  private ActivityHome target;

  private View viewFabScan;

  public ActivityHome_ViewBinding(final ActivityHome target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_fab_scan, "method 'onScanVisualCodeSelected'");
    viewFabScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onScanVisualCodeSelected();
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is nulled on the first call, a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewFabScan.setOnClickListener(null);
    viewFabScan = null;
  }
}
