/*
 * Wraps the space item layout, whose root is a plain View used as the spacer, so bind needs no
 * cast or lookup and stores the root as both fields.
 */
package module.template.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.template.info.R;

public final class ViewTemplateInfoItemSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View space;

  private ViewTemplateInfoItemSpaceBinding(@NonNull View rootView, @NonNull View space) {
    this.rootView = rootView;
    this.space = space;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInfoItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInfoItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, and attachToParent true with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.view_template_info_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInfoItemSpaceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted because space is typed as View, so this bind cannot fail on type.
    View space = rootView;

    return new ViewTemplateInfoItemSpaceBinding(rootView, space);
  }
}
