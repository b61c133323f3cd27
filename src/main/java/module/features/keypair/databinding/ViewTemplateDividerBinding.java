/*
 * Binds the view_template_divider layout, whose root view is itself the only bound view. bind
 * looks up no children: it returns a binding in which rootView and imageDashDivider are the same
 * object.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.features.keypair.R;

public final class ViewTemplateDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View imageDashDivider;

  private ViewTemplateDividerBinding(@NonNull View rootView, @NonNull View imageDashDivider) {
    this.rootView = rootView;
    this.imageDashDivider = imageDashDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_template_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateDividerBinding bind(@NonNull View rootView) {
    // bind performs no child lookups, so this check is the only guard against a null root. It
    // reports the parameter name instead of a missing id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is used as the divider, so any view passed to bind succeeds, whatever its
    // type.
    View imageDashDivider = (View) rootView;

    return new ViewTemplateDividerBinding(rootView, imageDashDivider);
  }
}
