/*
 * Binds the item_template_cell_icon_heading_subtitle_with_value_icon_chevron layout, whose single
 * bound view is its root of type ContentIconHeadingSubtitleWithValueIconChevron. Inflation goes
 * through the three-argument inflate and then bind, which validates the root before wrapping it.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentIconHeadingSubtitleWithValueIconChevron;
import module.template.collection.R;

public final class ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding implements ViewBinding {
  /**
   * The only view held. The layout's inner views stay reachable only through this root.
   */
  @NonNull
  private final ContentIconHeadingSubtitleWithValueIconChevron rootView;

  private ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding(
      @NonNull ContentIconHeadingSubtitleWithValueIconChevron rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentIconHeadingSubtitleWithValueIconChevron getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here, because attachment waits for
    // the check below.
    View root = inflater.inflate(R.layout.item_template_cell_icon_heading_subtitle_with_value_icon_chevron, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding bind(
      @NonNull View rootView) {
    // An explicit check is needed because the NonNull annotation is not enforced at runtime.
    // Without it a null would surface later as a less clear failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a root of any other view class.
    return new ItemTemplateCellIconHeadingSubtitleWithValueIconChevronBinding((ContentIconHeadingSubtitleWithValueIconChevron) rootView);
  }
}
