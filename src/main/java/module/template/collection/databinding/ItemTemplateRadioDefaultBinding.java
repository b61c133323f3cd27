/*
 * Gives typed access to the views of the item_template_radio_default layout: a radio list control,
 * a small body label, a divider view and a subtitle label, all under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up each child by id and builds the instance only when
 * all four exist, so every public field is set once and is never null. A missing child stops bind
 * with a NullPointerException that names that id.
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
import module.libraries.widget.radio.WidgetRadioList;
import module.template.collection.R;

public final class ItemTemplateRadioDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetRadioList checkItem;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final View dividerItemList;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private ItemTemplateRadioDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetRadioList checkItem, @NonNull WidgetLabelBodySmall descItem,
      @NonNull View dividerItemList, @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.checkItem = checkItem;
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
  public static ItemTemplateRadioDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateRadioDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can produce matching layout
    // parameters, and attaching happens below. If attachToParent is true and parent is null, the
    // call to parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_template_radio_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateRadioDefaultBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.check_item;
      // The generic lookup result is cast at this assignment, so a view with this id but of
      // another class throws ClassCastException instead of taking the missing-id path.
      WidgetRadioList checkItem = ViewBindings.findChildViewById(rootView, id);
      if (checkItem == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ItemTemplateRadioDefaultBinding((ConstraintLayout) rootView, checkItem, descItem,
          dividerItemList, titleItem);
    }
    // Example: if desc_item and title_item are both absent, desc_item is checked first, so id
    // still holds it and the message names it as package:id/desc_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
