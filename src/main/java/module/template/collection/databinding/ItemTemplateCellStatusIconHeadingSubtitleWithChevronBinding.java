/*
 * Binds the item_template_cell_status_icon_heading_subtitle_with_chevron layout, whose root is a
 * ContentStatusIconHeadingSubtitleWithChevron and is the only view kept. Both inflate overloads
 * route their result into bind, which rejects null and casts the root.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentStatusIconHeadingSubtitleWithChevron;
import module.template.collection.R;

public final class ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding implements ViewBinding {
  /**
   * Set only through bind and the private constructor, then returned as is by getRoot.
   */
  @NonNull
  private final ContentStatusIconHeadingSubtitleWithChevron rootView;

  private ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding(
      @NonNull ContentStatusIconHeadingSubtitleWithChevron rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentStatusIconHeadingSubtitleWithChevron getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root. The parent, if present, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.item_template_cell_status_icon_heading_subtitle_with_chevron, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding bind(
      @NonNull View rootView) {
    // Explicit because the NonNull annotation is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ContentStatusIconHeadingSubtitleWithChevron.
    return new ItemTemplateCellStatusIconHeadingSubtitleWithChevronBinding((ContentStatusIconHeadingSubtitleWithChevron) rootView);
  }
}
