/*
 * Wraps the item_template_cell_custom_title_description layout, whose root is a
 * ContentCustomTitleDescription holding the whole content, so bind performs no child lookups and
 * the holder exposes only its root.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentCustomTitleDescription;
import module.template.collection.R;

public final class ItemTemplateCellCustomTitleDescriptionBinding implements ViewBinding {
  @NonNull
  private final ContentCustomTitleDescription rootView;

  private ItemTemplateCellCustomTitleDescriptionBinding(
      @NonNull ContentCustomTitleDescription rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentCustomTitleDescription getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellCustomTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellCustomTitleDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; the addView below attaches the view and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_cell_custom_title_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellCustomTitleDescriptionBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView rather than reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of another class makes this cast throw ClassCastException.
    return new ItemTemplateCellCustomTitleDescriptionBinding((ContentCustomTitleDescription) rootView);
  }
}
