/*
 * Binds the item_template_shimmer_list_card layout, whose only exposed view is its WidgetCardView
 * root. No child fields exist, so bind does no id lookups and just checks and casts the root.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.card.WidgetCardView;
import module.template.collection.R;

public final class ItemTemplateShimmerListCardBinding implements ViewBinding {
  @NonNull
  private final WidgetCardView rootView;

  private ItemTemplateShimmerListCardBinding(@NonNull WidgetCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public WidgetCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateShimmerListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateShimmerListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added below only when attachToParent is true. That case
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_template_shimmer_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateShimmerListCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WidgetCardView throws ClassCastException here; a null root was already
    // rejected above with the message rootView.
    return new ItemTemplateShimmerListCardBinding((WidgetCardView) rootView);
  }
}
