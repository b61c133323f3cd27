/*
 * Wraps a layout whose root view is a ContentStatusIconTitleDescriptionWithChevron. The binding
 * keeps only that root and looks up no child views. inflate(inflater) delegates to the
 * three-argument inflate, which inflates the layout and hands the root to bind. bind also accepts
 * a view inflated elsewhere, and every path ends in the private constructor.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentStatusIconTitleDescriptionWithChevron;
import module.template.collection.R;

public final class ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding implements ViewBinding {
  @NonNull
  private final ContentStatusIconTitleDescriptionWithChevron rootView;

  private ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding(
      @NonNull ContentStatusIconTitleDescriptionWithChevron rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentStatusIconTitleDescriptionWithChevron getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_cell_status_icon_title_description_with_chevron, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with ClassCastException.
    return new ItemTemplateCellStatusIconTitleDescriptionWithChevronBinding((ContentStatusIconTitleDescriptionWithChevron) rootView);
  }
}
