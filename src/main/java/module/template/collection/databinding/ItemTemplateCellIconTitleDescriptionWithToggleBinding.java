/*
 * Binds the item_template_cell_icon_title_description_with_toggle layout, whose root element is a
 * ContentIconTitleDescriptionWithToggle and is the only view stored. The short inflate delegates
 * to the full one, which inflates, attaches on request, and finishes through bind.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconTitleDescriptionWithToggle;
import module.template.collection.R;

public final class ItemTemplateCellIconTitleDescriptionWithToggleBinding implements ViewBinding {
  /**
   * Assigned only by the private constructor, which bind alone calls.
   */
  @NonNull
  private final ContentIconTitleDescriptionWithToggle rootView;

  private ItemTemplateCellIconTitleDescriptionWithToggleBinding(
      @NonNull ContentIconTitleDescriptionWithToggle rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconTitleDescriptionWithToggle getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithToggleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, so the inflater returns the root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_template_cell_icon_title_description_with_toggle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithToggleBinding bind(@NonNull View rootView) {
    // Runtime null check, since the NonNull annotation is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ContentIconTitleDescriptionWithToggle.
    return new ItemTemplateCellIconTitleDescriptionWithToggleBinding((ContentIconTitleDescriptionWithToggle) rootView);
  }
}
