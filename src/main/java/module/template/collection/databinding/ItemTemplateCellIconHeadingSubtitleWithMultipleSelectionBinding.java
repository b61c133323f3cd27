/*
 * Wraps the item_template_cell_icon_heading_subtitle_with_multiple_selection layout, whose root is
 * a ContentIconHeadingSubtitleWithMultipleSelection; bind performs only a null check and a cast of
 * that root, and inflate builds the view and passes it to bind.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconHeadingSubtitleWithMultipleSelection;
import module.template.collection.R;

public final class ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding implements ViewBinding {
  @NonNull
  private final ContentIconHeadingSubtitleWithMultipleSelection rootView;

  private ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding(
      @NonNull ContentIconHeadingSubtitleWithMultipleSelection rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconHeadingSubtitleWithMultipleSelection getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; the view is attached by the addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_cell_icon_heading_subtitle_with_multiple_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding bind(
      @NonNull View rootView) {
    // A null root is rejected before the cast, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    return new ItemTemplateCellIconHeadingSubtitleWithMultipleSelectionBinding((ContentIconHeadingSubtitleWithMultipleSelection) rootView);
  }
}
