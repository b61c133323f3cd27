/*
 * Binds the item_template_shimmer_list_section layout, whose only exposed view is its LinearLayout
 * root. With no child fields, bind performs no id lookups and only null-checks and casts the root.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.template.collection.R;

public final class ItemTemplateShimmerListSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemTemplateShimmerListSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateShimmerListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateShimmerListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView call below, which requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_shimmer_list_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateShimmerListSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than LinearLayout throws ClassCastException here; a null root was
    // already rejected above with the message rootView.
    return new ItemTemplateShimmerListSectionBinding((LinearLayout) rootView);
  }
}
