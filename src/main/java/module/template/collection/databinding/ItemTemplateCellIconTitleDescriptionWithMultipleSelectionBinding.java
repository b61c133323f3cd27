/*
 * Binds the item_template_cell_icon_title_description_with_multiple_selection layout, whose root
 * element is a ContentIconTitleDescriptionWithMultipleSelection and the only view kept. Inflation
 * goes through the three-argument inflate into bind, which validates the root before wrapping it.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconTitleDescriptionWithMultipleSelection;
import module.template.collection.R;

public final class ItemTemplateCellIconTitleDescriptionWithMultipleSelectionBinding implements ViewBinding {
  /**
   * The single bound view, returned as is by getRoot.
   */
  @NonNull
  private final ContentIconTitleDescriptionWithMultipleSelection rootView;

  private ItemTemplateCellIconTitleDescriptionWithMultipleSelectionBinding(
      @NonNull ContentIconTitleDescriptionWithMultipleSelection rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconTitleDescriptionWithMultipleSelection getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached view with no layout parameters from a parent, because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. Keeping attachment out of this call makes the
    // inflater return the root itself.
    View root = inflater.inflate(R.layout.item_template_cell_icon_title_description_with_multiple_selection, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithMultipleSelectionBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      // Guards against null despite the annotation, which is not checked at runtime.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a
    // ContentIconTitleDescriptionWithMultipleSelection.
    return new ItemTemplateCellIconTitleDescriptionWithMultipleSelectionBinding((ContentIconTitleDescriptionWithMultipleSelection) rootView);
  }
}
