/*
 * Wraps the divider item layout, whose root view is itself the horizontal divider widget.
 * Inflation routes through bind, which checks for null, casts the root and stores the same object
 * as both the root and dividerItem.
 */
package module.template.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.template.info.R;

public final class ViewTemplateInfoItemDividerBinding implements ViewBinding {
  @NonNull
  private final WidgetDividerHorizontal rootView;

  @NonNull
  public final WidgetDividerHorizontal dividerItem;

  private ViewTemplateInfoItemDividerBinding(@NonNull WidgetDividerHorizontal rootView,
      @NonNull WidgetDividerHorizontal dividerItem) {
    this.rootView = rootView;
    this.dividerItem = dividerItem;
  }

  @Override
  @NonNull
  public WidgetDividerHorizontal getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInfoItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInfoItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true the root is added by
    // addView, so a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.view_template_info_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInfoItemDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child search, and this cast throws ClassCastException unless the root is a
    // WidgetDividerHorizontal.
    WidgetDividerHorizontal dividerItem = (WidgetDividerHorizontal) rootView;

    return new ViewTemplateInfoItemDividerBinding((WidgetDividerHorizontal) rootView, dividerItem);
  }
}
