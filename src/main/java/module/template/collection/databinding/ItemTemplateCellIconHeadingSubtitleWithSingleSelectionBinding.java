/*
 * Wraps the item_template_cell_icon_heading_subtitle_with_single_selection layout. Its top-level
 * element is itself a ContentIconHeadingSubtitleWithSingleSelection, so the binding keeps no child
 * references. Both inflate overloads end in bind, which checks the root for null and casts it.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconHeadingSubtitleWithSingleSelection;
import module.template.collection.R;

public final class ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding implements ViewBinding {
  /**
   * Set once by the private constructor, and bind is the only caller of that constructor.
   */
  @NonNull
  private final ContentIconHeadingSubtitleWithSingleSelection rootView;

  private ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding(
      @NonNull ContentIconHeadingSubtitleWithSingleSelection rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconHeadingSubtitleWithSingleSelection getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the view is created detached and gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the parent only supplies layout parameters. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_template_cell_icon_heading_subtitle_with_single_selection, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding bind(
      @NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    return new ItemTemplateCellIconHeadingSubtitleWithSingleSelectionBinding((ContentIconHeadingSubtitleWithSingleSelection) rootView);
  }
}
