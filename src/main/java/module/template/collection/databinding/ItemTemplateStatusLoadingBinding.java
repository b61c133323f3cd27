/*
 * Binds the item_template_status_loading layout, whose root is a ShimmerAutoLayout that is also
 * exposed as progressStatus. bind performs no child lookup, only a null check and a cast.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.shimmer.ShimmerAutoLayout;
import module.template.collection.R;

public final class ItemTemplateStatusLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerAutoLayout rootView;

  @NonNull
  public final ShimmerAutoLayout progressStatus;

  private ItemTemplateStatusLoadingBinding(@NonNull ShimmerAutoLayout rootView,
      @NonNull ShimmerAutoLayout progressStatus) {
    this.rootView = rootView;
    this.progressStatus = progressStatus;
  }

  @Override
  @NonNull
  public ShimmerAutoLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateStatusLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent, since the view is added by the
    // explicit addView call.
    View root = inflater.inflate(R.layout.item_template_status_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateStatusLoadingBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before any cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressStatus and rootView are the same object. A root of any other class throws
    // ClassCastException.
    ShimmerAutoLayout progressStatus = (ShimmerAutoLayout) rootView;
    return new ItemTemplateStatusLoadingBinding((ShimmerAutoLayout) rootView, progressStatus);
  }
}
