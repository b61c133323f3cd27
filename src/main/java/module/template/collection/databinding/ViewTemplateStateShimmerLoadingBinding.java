/*
 * Wraps a layout whose root is a RecyclerView and exposes no other view. inflate creates it from
 * view_template_state_shimmer_loading, and bind only checks and casts the root, with no child
 * lookups.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import module.template.collection.R;

public final class ViewTemplateStateShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewTemplateStateShimmerLoadingBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateStateShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateStateShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_template_state_shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateStateShimmerLoadingBinding bind(@NonNull View rootView) {
    // Since no lookup would touch rootView, this check is the only place a null argument is
    // rejected, with the parameter named in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView.
    return new ViewTemplateStateShimmerLoadingBinding((RecyclerView) rootView);
  }
}
