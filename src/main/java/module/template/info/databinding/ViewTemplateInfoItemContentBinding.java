/*
 * Wraps the content item layout, whose root view is itself the content label, so no child lookup
 * is needed. Both inflate overloads inflate the layout and pass the root to bind, which casts it
 * and stores it twice.
 */
package module.template.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.label.WidgetLabelBodySmall;
import module.template.info.R;

public final class ViewTemplateInfoItemContentBinding implements ViewBinding {
  @NonNull
  private final WidgetLabelBodySmall rootView;

  @NonNull
  public final WidgetLabelBodySmall contentItem;

  private ViewTemplateInfoItemContentBinding(@NonNull WidgetLabelBodySmall rootView,
      @NonNull WidgetLabelBodySmall contentItem) {
    this.rootView = rootView;
    this.contentItem = contentItem;
  }

  @Override
  @NonNull
  public WidgetLabelBodySmall getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateInfoItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateInfoItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout params without attaching it.
    // Attachment happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_template_info_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateInfoItemContentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the label itself, so a root of any other type throws ClassCastException here,
    // and rootView and contentItem end up as the same object.
    WidgetLabelBodySmall contentItem = (WidgetLabelBodySmall) rootView;

    return new ViewTemplateInfoItemContentBinding((WidgetLabelBodySmall) rootView, contentItem);
  }
}
