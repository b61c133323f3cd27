/*
 * Binds the item_template_cell_default layout: inflate builds the tree and bind finds a
 * description label, a divider view and a title label by id, keeping them with the root
 * ConstraintLayout. The first lookup that returns null ends binding with a NullPointerException
 * naming that id.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.template.collection.R;

public final class ItemTemplateCellDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View dividerItemList;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private ItemTemplateCellDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descItem, @NonNull View dividerItemList,
      @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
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
  public static ItemTemplateCellDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCellDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_template_cell_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCellDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run desc, divider, title; id holds the one being tried, so after a break it names
    // the missing view, for example R.id.divider_item_list when only the divider is absent.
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

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other class throws ClassCastException.
      return new ItemTemplateCellDefaultBinding((ConstraintLayout) rootView, descItem,
          dividerItemList, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
