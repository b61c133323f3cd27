/*
 * Wraps the item_template_cell_icon_heading_subtitle_with_accordion layout, whose root is a
 * ContentIconHeadingSubtitleWithAccordion; since that root is the whole content, bind does no
 * child lookups and the holder exposes only getRoot.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconHeadingSubtitleWithAccordion;
import module.template.collection.R;

public final class ItemTemplateCellIconHeadingSubtitleWithAccordionBinding implements ViewBinding {
  @NonNull
  private final ContentIconHeadingSubtitleWithAccordion rootView;

  private ItemTemplateCellIconHeadingSubtitleWithAccordionBinding(
      @NonNull ContentIconHeadingSubtitleWithAccordion rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconHeadingSubtitleWithAccordion getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithAccordionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithAccordionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_cell_icon_heading_subtitle_with_accordion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithAccordionBinding bind(
      @NonNull View rootView) {
    // Rejects a null root up front with a NullPointerException carrying the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class makes this cast throw ClassCastException.
    return new ItemTemplateCellIconHeadingSubtitleWithAccordionBinding((ContentIconHeadingSubtitleWithAccordion) rootView);
  }
}
