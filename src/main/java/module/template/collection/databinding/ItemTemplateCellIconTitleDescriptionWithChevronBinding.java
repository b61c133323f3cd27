/*
 * Binds the item_template_cell_icon_title_description_with_chevron layout, whose root is a
 * ContentIconTitleDescriptionWithChevron and is the only view held. Both inflate overloads route
 * their result through bind, which checks the root and casts it.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconTitleDescriptionWithChevron;
import module.template.collection.R;

public final class ItemTemplateCellIconTitleDescriptionWithChevronBinding implements ViewBinding {
  /**
   * Only bind creates instances, so this field is always the validated, cast root.
   */
  @NonNull
  private final ContentIconTitleDescriptionWithChevron rootView;

  private ItemTemplateCellIconTitleDescriptionWithChevronBinding(
      @NonNull ContentIconTitleDescriptionWithChevron rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconTitleDescriptionWithChevron getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithChevronBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a detached root without layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithChevronBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result the inflated root and leaves attachment to the step below.
    View root = inflater.inflate(R.layout.item_template_cell_icon_title_description_with_chevron, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithChevronBinding bind(@NonNull View rootView) {
    // Fails early, since the NonNull annotation alone does not prevent null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ContentIconTitleDescriptionWithChevron.
    return new ItemTemplateCellIconTitleDescriptionWithChevronBinding((ContentIconTitleDescriptionWithChevron) rootView);
  }
}
