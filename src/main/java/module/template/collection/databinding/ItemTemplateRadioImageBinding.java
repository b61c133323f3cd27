/*
 * Gives typed access to the views of the item_template_radio_image layout: a radio list control, a
 * description label, a divider, an AppCompatImageView and a title label under a ConstraintLayout
 * root. Each inflate overload ends in bind. bind resolves the five children by id in a fixed order
 * and builds the binding only when all of them are found. The first child not found makes bind
 * throw a NullPointerException naming that id's resource.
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

public final class ItemTemplateRadioImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetRadioList checkItem;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  @NonNull
  public final View dividerItemList;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  private ItemTemplateRadioImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetRadioList checkItem, @NonNull WidgetLabelBodySmall descItem,
      @NonNull View dividerItemList, @NonNull AppCompatImageView imageItem,
      @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.checkItem = checkItem;
    this.descItem = descItem;
    this.dividerItemList = dividerItemList;
    this.imageItem = imageItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateRadioImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateRadioImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches here; the addView call below does. That call throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_template_radio_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateRadioImageBinding bind(@NonNull View rootView) {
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

      id = R.id.image_item;
      // The generic result is cast to AppCompatImageView on assignment. A differently typed view
      // under image_item therefore throws ClassCastException rather than reaching the missing-id
      // message.
      AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // lookups have passed.
      return new ItemTemplateRadioImageBinding((ConstraintLayout) rootView, checkItem, descItem,
          dividerItemList, imageItem, titleItem);
    }
    // Example: if divider_item_list and image_item are both absent, divider_item_list is looked up
    // first, so it is the id named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
