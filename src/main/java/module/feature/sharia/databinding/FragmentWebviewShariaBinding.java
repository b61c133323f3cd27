/*
 * Binds the Sharia web view fragment layout, whose only exposed view is its ConstraintLayout root.
 * Because no child views are looked up, bind cannot fail on a missing child; it fails only on a
 * null or wrongly typed root.
 */
package module.feature.sharia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import module.feature.sharia.R;

public final class FragmentWebviewShariaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentWebviewShariaBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewShariaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewShariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent only provides layout parameters, and with attachToParent
    // true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_webview_sharia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewShariaBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" before the cast is
    // reached; a root that is not a ConstraintLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWebviewShariaBinding((ConstraintLayout) rootView);
  }
}
