/*
 * Binds the item_template_cell_icon_title_description_with_link_button layout to its root, a
 * ContentIconTitleDescriptionWithLinkButton, with no child fields. The inflate overloads inflate
 * without attaching, attach if asked, and then pass the view to bind for the null check and cast.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconTitleDescriptionWithLinkButton;
import module.template.collection.R;

public final class ItemTemplateCellIconTitleDescriptionWithLinkButtonBinding implements ViewBinding {
  /**
   * Set once in the private constructor from the view that bind has already validated.
   */
  @NonNull
  private final ContentIconTitleDescriptionWithLinkButton rootView;

  private ItemTemplateCellIconTitleDescriptionWithLinkButtonBinding(
      @NonNull ContentIconTitleDescriptionWithLinkButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconTitleDescriptionWithLinkButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithLinkButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithLinkButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false ensures the inflater hands back the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.item_template_cell_icon_title_description_with_link_button, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithLinkButtonBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      // Explicit because the NonNull annotation is not enforced when the method runs.
      throw new NullPointerException("rootView");
    }

    // Any other root class fails this cast with ClassCastException.
    return new ItemTemplateCellIconTitleDescriptionWithLinkButtonBinding((ContentIconTitleDescriptionWithLinkButton) rootView);
  }
}
