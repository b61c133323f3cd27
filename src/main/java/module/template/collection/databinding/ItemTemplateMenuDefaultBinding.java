/*
 * Binds the menu item layout: a ConstraintLayout root with a chevron AppCompatImageView, title and
 * description labels and a divider, and no checkbox. inflate(inflater) delegates to
 * inflate(inflater, null, false), which inflates the layout and hands its root to bind. bind can
 * also wrap a view inflated elsewhere. All four children are found before the private constructor
 * runs, so each returned binding holds non-null final references.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.template.collection.R;

public final class ItemTemplateMenuDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronItem;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final View dividerItemList;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private ItemTemplateMenuDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronItem, @NonNull WidgetLabelBodySmall descItem,
      @NonNull View dividerItemList, @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.chevronItem = chevronItem;
    this.descItem = descItem;
    this.dividerItemList = dividerItemList;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateMenuDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateMenuDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attachToRoot stays false and the optional attach
    // follows, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_menu_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateMenuDefaultBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any null lookup breaks out here past the return, with id left at the failed ID. chevron_item
    // is checked first, so a layout lacking both chevron_item and desc_item is reported as missing
    // chevron_item.
    missingId: {
      id = R.id.chevron_item;
      AppCompatImageView chevronItem = ViewBindings.findChildViewById(rootView, id);
      if (chevronItem == null) {
        break missingId;
      }

      id = R.id.desc_item;
      WidgetLabelBodySmall descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.divider_item_list;
      View dividerItemList = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemList == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemTemplateMenuDefaultBinding((ConstraintLayout) rootView, chevronItem, descItem,
          dividerItemList, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the ID that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
