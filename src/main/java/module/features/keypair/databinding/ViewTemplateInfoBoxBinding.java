/*
 * Binds the view_template_info_box layout, whose only exposed view is its FrameLayout root. Both
 * inflate overloads pass the inflated view to bind. bind checks for null and casts; there are no
 * child lookups.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.features.keypair.R;

public final class ViewTemplateInfoBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewTemplateInfoBoxBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only builds layout params from the parent. A true
    // attachToParent then adds the view explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_template_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInfoBoxBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unnoticed, so it is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout fails here with ClassCastException.
    return new ViewTemplateInfoBoxBinding((FrameLayout) rootView);
  }
}
