/*
 * Binds the item_template_cell_icon_heading_subtitle_with_toggle layout, whose root element is a
 * ContentIconHeadingSubtitleWithToggle and is the only view kept. The one-argument inflate calls
 * the three-argument one, which inflates, optionally attaches, then hands the view to bind.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconHeadingSubtitleWithToggle;
import module.template.collection.R;

public final class ItemTemplateCellIconHeadingSubtitleWithToggleBinding implements ViewBinding {
  /**
   * Assigned only through bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ContentIconHeadingSubtitleWithToggle rootView;

  private ItemTemplateCellIconHeadingSubtitleWithToggleBinding(
      @NonNull ContentIconHeadingSubtitleWithToggle rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconHeadingSubtitleWithToggle getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithToggleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of this call so the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_template_cell_icon_heading_subtitle_with_toggle, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithToggleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ContentIconHeadingSubtitleWithToggle.
    return new ItemTemplateCellIconHeadingSubtitleWithToggleBinding((ContentIconHeadingSubtitleWithToggle) rootView);
  }
}
