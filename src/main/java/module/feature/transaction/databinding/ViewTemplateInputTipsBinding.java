/*
 * Binds the view_template_input_tips layout, whose whole content is a single RecyclerView root.
 * The binding has no child fields and exposes that list only through getRoot.
 */
package module.feature.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import module.feature.transaction.R;

public final class ViewTemplateInputTipsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Reached only from bind, after the cast.
   */
  private ViewTemplateInputTipsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInputTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInputTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_template_input_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInputTipsBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup runs. A root that is not a RecyclerView fails at
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTemplateInputTipsBinding((RecyclerView) rootView);
  }
}
