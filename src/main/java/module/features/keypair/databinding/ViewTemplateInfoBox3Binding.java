/*
 * Binds the view_template_info_box3 layout, which exposes no child views, only its
 * ConstraintLayout root. The inflate overloads create the view and pass it to bind. bind rejects a
 * null root and casts it.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import module.features.keypair.R;

public final class ViewTemplateInfoBox3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewTemplateInfoBox3Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInfoBox3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInfoBox3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_template_info_box3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInfoBox3Binding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ViewTemplateInfoBox3Binding((ConstraintLayout) rootView);
  }
}
