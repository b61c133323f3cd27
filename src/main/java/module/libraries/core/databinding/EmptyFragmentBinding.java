/*
 * Binds the empty_fragment layout, whose root is itself the only bound view. inflate loads the
 * layout and bind wraps the root, so getRoot and emptyFrameLayout return the same FrameLayout.
 */
package module.libraries.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.core.R;

public final class EmptyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyFrameLayout;

  private EmptyFragmentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyFrameLayout) {
    this.rootView = rootView;
    this.emptyFrameLayout = emptyFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. If attachToParent
    // is true, parent must then be non-null.
    View root = inflater.inflate(R.layout.empty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyFragmentBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null argument, so this explicit check throws
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here. A root that is not a FrameLayout fails with
    // ClassCastException.
    FrameLayout emptyFrameLayout = (FrameLayout) rootView;

    return new EmptyFragmentBinding((FrameLayout) rootView, emptyFrameLayout);
  }
}
