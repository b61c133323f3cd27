/*
 * Binds the item_template_cell_icon layout: bind finds a description label, a divider, an icon
 * image and a title label by id and keeps them beside the root ConstraintLayout, while inflate
 * builds the tree and delegates to bind. A holder is returned only when all four lookups succeed;
 * otherwise a NullPointerException names the first missing id.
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

public final class ItemTemplateCellIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  /**
   * Plain View type, so the divider can be any view class.
   */
  @NonNull
  public final View dividerItemList;

  @NonNull
  public final AppCompatImageView iconItem;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  /**
   * Private; reached only from bind with every child already found.
   */
  private ItemTemplateCellIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descItem, @NonNull View dividerItemList,
      @NonNull AppCompatImageView iconItem, @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.descItem = descItem;
    this.dividerItemList = dividerItemList;
    this.iconItem = iconItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCellIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only shapes the layout params; the addView below attaches the view
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_template_cell_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellIconBinding bind(@NonNull View rootView) {
    int id;
    // Order is desc, divider, icon, title. Example: a layout without icon_item passes the first
    // two lookups, breaks with id equal to R.id.icon_item, and the thrown message names that id.
    missingId: {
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

      id = R.id.icon_item;
      AppCompatImageView iconItem = ViewBindings.findChildViewById(rootView, id);
      if (iconItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      return new ItemTemplateCellIconBinding((ConstraintLayout) rootView, descItem, dividerItemList,
          iconItem, titleItem);
    }
    // getResourceName converts the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
