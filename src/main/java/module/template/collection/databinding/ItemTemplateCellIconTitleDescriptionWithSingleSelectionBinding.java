/*
 * Binds the item_template_cell_icon_title_description_with_single_selection layout, whose root is
 * a ContentIconTitleDescriptionWithSingleSelection and holds no referenced children. Each inflate
 * overload funnels into bind, which rejects a null view and casts the root to that type.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconTitleDescriptionWithSingleSelection;
import module.template.collection.R;

public final class ItemTemplateCellIconTitleDescriptionWithSingleSelectionBinding implements ViewBinding {
  /**
   * Never null after construction, because bind throws before reaching the constructor with null.
   */
  @NonNull
  private final ContentIconTitleDescriptionWithSingleSelection rootView;

  private ItemTemplateCellIconTitleDescriptionWithSingleSelectionBinding(
      @NonNull ContentIconTitleDescriptionWithSingleSelection rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconTitleDescriptionWithSingleSelection getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the return value the inflated root, and the optional attach follows separately.
    View root = inflater.inflate(R.layout.item_template_cell_icon_title_description_with_single_selection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when asked to attach to a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithSingleSelectionBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      // The NonNull annotation alone does not block null at runtime, so the check is explicit.
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException for a root of any other class.
    return new ItemTemplateCellIconTitleDescriptionWithSingleSelectionBinding((ContentIconTitleDescriptionWithSingleSelection) rootView);
  }
}
