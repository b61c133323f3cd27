/*
 * Wraps the shimmer_menu_profile layout by its LinearLayout root alone, with no child fields. Both
 * inflate overloads go through bind, which only checks that the view is non-null and casts it.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.feature.home.presentation.R;

public final class ShimmerMenuProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerMenuProfileBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root is returned. Attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.shimmer_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerMenuProfileBinding bind(@NonNull View rootView) {
    // No child lookups are made, so the only failures are a null view, which throws here with the
    // message rootView, and a root that is not a LinearLayout, which throws at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerMenuProfileBinding((LinearLayout) rootView);
  }
}
