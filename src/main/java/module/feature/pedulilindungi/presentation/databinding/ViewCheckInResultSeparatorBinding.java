/*
 * Binds R.layout.view_check_in_result_separator, whose root is a LinearLayout with no child views
 * exposed, so the binding carries only that root.
 */
package module.feature.pedulilindungi.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.feature.pedulilindungi.presentation.R;

public final class ViewCheckInResultSeparatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCheckInResultSeparatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckInResultSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckInResultSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_check_in_result_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckInResultSeparatorBinding bind(@NonNull View rootView) {
    // This binding has no child ids to resolve, so a null root is its only check. The
    // NullPointerException message is just the word rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a LinearLayout.
    return new ViewCheckInResultSeparatorBinding((LinearLayout) rootView);
  }
}
