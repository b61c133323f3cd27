/*
 * Binds the item_template_cell_icon_title_description_with_accordion layout, whose root is a
 * ContentIconTitleDescriptionWithAccordion and is the only view stored. Each inflate path produces
 * that root and passes it through bind, which rejects null and casts.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconTitleDescriptionWithAccordion;
import module.template.collection.R;

public final class ItemTemplateCellIconTitleDescriptionWithAccordionBinding implements ViewBinding {
  /**
   * Non-null once constructed, since bind throws before the constructor runs on a null view.
   */
  @NonNull
  private final ContentIconTitleDescriptionWithAccordion rootView;

  private ItemTemplateCellIconTitleDescriptionWithAccordionBinding(
      @NonNull ContentIconTitleDescriptionWithAccordion rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconTitleDescriptionWithAccordion getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithAccordionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithAccordionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root, even when a parent is supplied.
    View root = inflater.inflate(R.layout.item_template_cell_icon_title_description_with_accordion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithAccordionBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ContentIconTitleDescriptionWithAccordion.
    return new ItemTemplateCellIconTitleDescriptionWithAccordionBinding((ContentIconTitleDescriptionWithAccordion) rootView);
  }
}
