/*
 * Wraps the item_template_cell_icon_heading_subtitle_with_chevron layout, whose root is a
 * ContentIconHeadingSubtitleWithChevron; bind only checks and casts that root, and inflate creates
 * the view and hands it to bind.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconHeadingSubtitleWithChevron;
import module.template.collection.R;

public final class ItemTemplateCellIconHeadingSubtitleWithChevronBinding implements ViewBinding {
  @NonNull
  private final ContentIconHeadingSubtitleWithChevron rootView;

  private ItemTemplateCellIconHeadingSubtitleWithChevronBinding(
      @NonNull ContentIconHeadingSubtitleWithChevron rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconHeadingSubtitleWithChevron getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithChevronBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithChevronBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching; the addView below attaches the view and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_cell_icon_heading_subtitle_with_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithChevronBinding bind(
      @NonNull View rootView) {
    // Fails early with the message rootView when given a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a root of another class throws ClassCastException.
    return new ItemTemplateCellIconHeadingSubtitleWithChevronBinding((ContentIconHeadingSubtitleWithChevron) rootView);
  }
}
