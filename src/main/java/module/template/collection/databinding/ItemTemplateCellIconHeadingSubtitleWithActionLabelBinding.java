/*
 * Wraps the item_template_cell_icon_heading_subtitle_with_action_label layout, whose root view is
 * a ContentIconHeadingSubtitleWithActionLabel; bind needs no child lookups, only a null check and
 * a cast, and inflate simply feeds it the new view.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconHeadingSubtitleWithActionLabel;
import module.template.collection.R;

public final class ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding implements ViewBinding {
  @NonNull
  private final ContentIconHeadingSubtitleWithActionLabel rootView;

  private ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding(
      @NonNull ContentIconHeadingSubtitleWithActionLabel rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconHeadingSubtitleWithActionLabel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; the view is attached by the addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_cell_icon_heading_subtitle_with_action_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding bind(
      @NonNull View rootView) {
    // A null root stops here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ContentIconHeadingSubtitleWithActionLabel.
    return new ItemTemplateCellIconHeadingSubtitleWithActionLabelBinding((ContentIconHeadingSubtitleWithActionLabel) rootView);
  }
}
