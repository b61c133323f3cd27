/*
 * Binding for a layout whose root is a LinearLayoutCompat with no id-bearing children exposed, so
 * the holder carries only the root view; inflate builds the tree and bind wraps it.
 */
package com.quararo.location.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quararo.location.R;

public final class ViewLocationMapAddressShimmerLoadingBinding implements ViewBinding {

  @NonNull
  private final LinearLayoutCompat rootView;

  private ViewLocationMapAddressShimmerLoadingBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationMapAddressShimmerLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationMapAddressShimmerLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_location_map_address_shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationMapAddressShimmerLoadingBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast below and yield a binding whose getRoot
    // returns null, since no child lookup runs that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ViewLocationMapAddressShimmerLoadingBinding((LinearLayoutCompat) rootView);
  }
}
