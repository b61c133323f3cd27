/*
 * Wraps the item_template_cell_icon_heading_subtitle_with_link_button layout, whose root is a
 * ContentIconHeadingSubtitleWithLinkButton; because the root holds the whole content, bind makes
 * no child lookups and the holder offers only getRoot.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconHeadingSubtitleWithLinkButton;
import module.template.collection.R;

public final class ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding implements ViewBinding {
  @NonNull
  private final ContentIconHeadingSubtitleWithLinkButton rootView;

  private ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding(
      @NonNull ContentIconHeadingSubtitleWithLinkButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconHeadingSubtitleWithLinkButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_cell_icon_heading_subtitle_with_link_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding bind(
      @NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ContentIconHeadingSubtitleWithLinkButton.
    return new ItemTemplateCellIconHeadingSubtitleWithLinkButtonBinding((ContentIconHeadingSubtitleWithLinkButton) rootView);
  }
}
