/*
 * Gives typed access to the views of the item_template_radio_icon layout: a radio list control, a
 * description label, a divider, an AppCompatImageView and a title label under a ConstraintLayout
 * root. Each inflate overload funnels into bind. bind resolves the five children by id in a fixed
 * order and constructs the binding only if all of them are present. The first absent child ends
 * bind with a NullPointerException whose message carries that id's resource name.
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
import module.libraries.widget.radio.WidgetRadioList;
import module.template.collection.R;

public final class ItemTemplateRadioIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetRadioList checkItem;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final View dividerItemList;

  @NonNull
  public final AppCompatImageView iconItem;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private ItemTemplateRadioIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetRadioList checkItem, @NonNull WidgetLabelBodySmall descItem,
      @NonNull View dividerItemList, @NonNull AppCompatImageView iconItem,
      @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.checkItem = checkItem;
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
  public static ItemTemplateRadioIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout parameters and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateRadioIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done by hand below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_template_radio_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateRadioIconBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.check_item;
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

      id = R.id.icon_item;
      // findChildViewById is generic, so the cast to AppCompatImageView happens on assignment. A
      // view of another class under icon_item throws ClassCastException instead of breaking out to
      // the missing-id message.
      AppCompatImageView iconItem = ViewBindings.findChildViewById(rootView, id);
      if (iconItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new ItemTemplateRadioIconBinding((ConstraintLayout) rootView, checkItem, descItem,
          dividerItemList, iconItem, titleItem);
    }
    // Example: with only icon_item missing, id holds R.id.icon_item when the break happens, so the
    // message ends in id/icon_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
