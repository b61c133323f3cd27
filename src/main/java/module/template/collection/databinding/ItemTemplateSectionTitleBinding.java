/*
 * Binds the item_template_section_title layout, whose root view is itself a subtitle label. There
 * is no child lookup, so bind only checks for null and casts.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.label.WidgetLabelSubtitle;
import module.template.collection.R;

public final class ItemTemplateSectionTitleBinding implements ViewBinding {
  @NonNull
  private final WidgetLabelSubtitle rootView;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private ItemTemplateSectionTitleBinding(@NonNull WidgetLabelSubtitle rootView,
      @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public WidgetLabelSubtitle getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_template_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateSectionTitleBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message rootView, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // titleItem and rootView are the same object. A root that is not a WidgetLabelSubtitle throws
    // ClassCastException.
    WidgetLabelSubtitle titleItem = (WidgetLabelSubtitle) rootView;
    return new ItemTemplateSectionTitleBinding((WidgetLabelSubtitle) rootView, titleItem);
  }
}
