/*
 * Wraps a layout whose only bound view is its ShimmerAutoLayout root; bind does no child lookups,
 * so the same object fills both rootView and progressStatus.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.shimmer.ShimmerAutoLayout;
import module.template.collection.R;

public final class ViewTemplateItemShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerAutoLayout rootView;

  /**
   * Alias of rootView, exposed as a public field so callers can reach the shimmer layout without
   * going through getRoot().
   */
  @NonNull
  public final ShimmerAutoLayout progressStatus;

  private ViewTemplateItemShimmerLoadingBinding(@NonNull ShimmerAutoLayout rootView,
      @NonNull ShimmerAutoLayout progressStatus) {
    this.rootView = rootView;
    this.progressStatus = progressStatus;
  }

  @Override
  @NonNull
  public ShimmerAutoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateItemShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateItemShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_template_item_shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateItemShimmerLoadingBinding bind(@NonNull View rootView) {
    // With no ID lookup to dereference rootView, this explicit check is what rejects a null
    // argument, throwing a NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ShimmerAutoLayout progressStatus = (ShimmerAutoLayout) rootView;

    return new ViewTemplateItemShimmerLoadingBinding((ShimmerAutoLayout) rootView, progressStatus);
  }
}
