/*
 * View binding for the view_toolbar_badge layout, which exposes only its FrameLayout root and no
 * child views.
 */
package module.corecustomer.basepresentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.corecustomer.basepresentation.R;

public final class ViewToolbarBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewToolbarBadgeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root is what reaches bind. The parent, if given, only
    // supplies layout params, and attaching with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.view_toolbar_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBadgeBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before the cast is
    // reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, and any other view type throws ClassCastException here.
    return new ViewToolbarBadgeBinding((FrameLayout) rootView);
  }
}
