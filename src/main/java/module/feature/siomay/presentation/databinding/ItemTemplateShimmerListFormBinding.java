/*
 * Wraps the item_template_shimmer_list_form layout, whose root is a LinearLayout, without binding
 * any child views. inflate builds the views, and bind only checks the root and casts it.
 */
package module.feature.siomay.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import module.feature.siomay.presentation.R;

public final class ItemTemplateShimmerListFormBinding implements ViewBinding {
  private final LinearLayout rootView;

  private ItemTemplateShimmerListFormBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemTemplateShimmerListFormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTemplateShimmerListFormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_shimmer_list_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the bindings that look up children, this one only rejects a null root with a
   * NullPointerException naming rootView. It throws ClassCastException if the root is not a
   * LinearLayout.
   */
  public static ItemTemplateShimmerListFormBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTemplateShimmerListFormBinding((LinearLayout) rootView);
  }
}
