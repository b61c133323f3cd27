/*
 * Binds the divider layout, whose root view is itself the divider, so no child lookup is needed
 * and no missing-ID path exists. inflate inflates the layout and optionally attaches it. bind then
 * wraps the root as both rootView and imageDashDivider.
 */
package module.feature.dynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.feature.dynamicform.R;

public final class ViewDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This is the same reference as rootView. The root may be any View type, since no cast is made.
   */
  @NonNull
  public final View imageDashDivider;

  private ViewDividerBinding(@NonNull View rootView, @NonNull View imageDashDivider) {
    this.rootView = rootView;
    this.imageDashDivider = imageDashDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDividerBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path, because there is no ID lookup. The message
    // names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The divider is the root view itself
    View imageDashDivider = rootView;

    return new ViewDividerBinding(rootView, imageDashDivider);
  }
}
