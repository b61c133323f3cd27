/*
 * Binds the item_template_cell_icon_title_description_with_value_icon_chevron layout, whose single
 * bound view is its root of type ContentIconTitleDescriptionWithValueIconChevron. Inflation runs
 * through the three-argument inflate and then bind, which checks for null and casts before
 * wrapping.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconTitleDescriptionWithValueIconChevron;
import module.template.collection.R;

public final class ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding implements ViewBinding {
  /**
   * The root view, stored once and exposed unchanged by getRoot.
   */
  @NonNull
  private final ContentIconTitleDescriptionWithValueIconChevron rootView;

  private ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding(
      @NonNull ContentIconTitleDescriptionWithValueIconChevron rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconTitleDescriptionWithValueIconChevron getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the view without a parent, so it is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root even when a parent is supplied.
    // Attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_template_cell_icon_title_description_with_value_icon_chevron, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding bind(
      @NonNull View rootView) {
    // The NonNull annotation does not prevent null at runtime, so null is rejected explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root of another class fails this cast with ClassCastException.
    return new ItemTemplateCellIconTitleDescriptionWithValueIconChevronBinding((ContentIconTitleDescriptionWithValueIconChevron) rootView);
  }
}
