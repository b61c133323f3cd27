/*
 * Binds the item_template_cell_icon_title_description_with_action_label layout to its root view, a
 * ContentIconTitleDescriptionWithActionLabel. The convenience inflate delegates to the full
 * inflate, which inflates without attaching, attaches on request, and finishes in bind.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconTitleDescriptionWithActionLabel;
import module.template.collection.R;

public final class ItemTemplateCellIconTitleDescriptionWithActionLabelBinding implements ViewBinding {
  /**
   * The layout root, stored by the private constructor and exposed through getRoot.
   */
  @NonNull
  private final ContentIconTitleDescriptionWithActionLabel rootView;

  private ItemTemplateCellIconTitleDescriptionWithActionLabelBinding(
      @NonNull ContentIconTitleDescriptionWithActionLabel rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconTitleDescriptionWithActionLabel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithActionLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and false mean the new view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithActionLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately
    // afterwards.
    View root = inflater.inflate(R.layout.item_template_cell_icon_title_description_with_action_label, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithActionLabelBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      // The NonNull annotation does not stop a null at runtime, so this check gives a clear
      // failure.
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the view is of another class.
    return new ItemTemplateCellIconTitleDescriptionWithActionLabelBinding((ContentIconTitleDescriptionWithActionLabel) rootView);
  }
}
