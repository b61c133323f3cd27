/*
 * Wraps an inflated preload layout whose root is a FrameLayout and holds the binding of the
 * loading block inside it. Both inflate overloads end in bind, which finds the child with the
 * preload id and passes it to ViewTemplateBlockLoadingBinding.bind, so one call wires both levels
 * or fails at once.
 */
package module.feature.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.loading.R;

public final class ViewComponentsPreloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewTemplateBlockLoadingBinding preload;

  private ViewComponentsPreloadBinding(@NonNull FrameLayout rootView,
      @NonNull ViewTemplateBlockLoadingBinding preload) {
    this.rootView = rootView;
    this.preload = preload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsPreloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters while
    // still returning the layout root that bind needs; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_components_preload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsPreloadBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the return and falls through to the error below,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.preload;
      View preload = ViewBindings.findChildViewById(rootView, id);
      if (preload == null) {
        break missingId;
      }
      ViewTemplateBlockLoadingBinding binding_preload = ViewTemplateBlockLoadingBinding.bind(preload);

      // The cast throws ClassCastException unless the layout root really is a FrameLayout.
      return new ViewComponentsPreloadBinding((FrameLayout) rootView, binding_preload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
