/*
 * Wraps the item_template_cell_custom_heading_subtitle layout, whose root is itself a
 * ContentCustomHeadingSubtitle, so binding needs no child lookups: inflate builds the view and
 * bind only checks and casts it.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.libraries.widget.component.ui.content.ContentCustomHeadingSubtitle;
import module.template.collection.R;

public final class ItemTemplateCellCustomHeadingSubtitleBinding implements ViewBinding {
  @NonNull
  private final ContentCustomHeadingSubtitle rootView;

  private ItemTemplateCellCustomHeadingSubtitleBinding(
      @NonNull ContentCustomHeadingSubtitle rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ContentCustomHeadingSubtitle getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellCustomHeadingSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellCustomHeadingSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so attachToParent true requires a non-null parent;
    // otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_template_cell_custom_heading_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellCustomHeadingSubtitleBinding bind(@NonNull View rootView) {
    // Explicit check so that a null root fails with a NullPointerException whose message is
    // rootView, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ContentCustomHeadingSubtitle.
    return new ItemTemplateCellCustomHeadingSubtitleBinding((ContentCustomHeadingSubtitle) rootView);
  }
}
