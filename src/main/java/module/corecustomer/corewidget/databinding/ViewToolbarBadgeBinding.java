/*
 * Wraps the view_toolbar_badge layout, whose FrameLayout root is the only view it exposes. The
 * inflate methods build the root and hand it to bind, which does no child lookups and only checks
 * for null and casts.
 */
package module.corecustomer.corewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.corecustomer.corewidget.R;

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
    // Inflated with attachToRoot false so the FrameLayout itself is returned; attachToParent is
    // then applied by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_toolbar_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBadgeBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check and the cast below are the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewToolbarBadgeBinding((FrameLayout) rootView);
  }
}
