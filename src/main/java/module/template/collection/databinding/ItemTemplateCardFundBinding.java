/*
 * Binds the item_template_card_fund layout: inflate builds the view tree, and bind looks up six
 * children (an image and five labels) by id and stores them in public fields beside the root
 * CardView. Lookups run in a fixed order and the first one that fails ends binding with a
 * NullPointerException naming that id, so a returned holder has no null field.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitle;
import module.template.collection.R;

public final class ItemTemplateCardFundBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final WidgetLabelSubtitle descItem;

  @NonNull
  public final WidgetLabelBodySmall descKeyItem;

  @NonNull
  public final WidgetLabelTitle idItem;

  @NonNull
  public final WidgetLabelBodySmall nameItem;

  @NonNull
  public final WidgetLabelTitle typeItem;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemTemplateCardFundBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull WidgetLabelSubtitle descItem,
      @NonNull WidgetLabelBodySmall descKeyItem, @NonNull WidgetLabelTitle idItem,
      @NonNull WidgetLabelBodySmall nameItem, @NonNull WidgetLabelTitle typeItem) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.descItem = descItem;
    this.descKeyItem = descKeyItem;
    this.idItem = idItem;
    this.nameItem = nameItem;
    this.typeItem = typeItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCardFundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCardFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params without
    // adding the view; the addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_template_card_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCardFundBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, and break leaves the block with id naming the failed
    // view. Example: if desc_key_item is absent, the first two lookups pass, id is
    // R.id.desc_key_item at the break, and the message names that resource.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.desc_item;
      WidgetLabelSubtitle descItem = ViewBindings.findChildViewById(rootView, id);
      if (descItem == null) {
        break missingId;
      }

      id = R.id.desc_key_item;
      WidgetLabelBodySmall descKeyItem = ViewBindings.findChildViewById(rootView, id);
      if (descKeyItem == null) {
        break missingId;
      }

      id = R.id.id_item;
      WidgetLabelTitle idItem = ViewBindings.findChildViewById(rootView, id);
      if (idItem == null) {
        break missingId;
      }

      id = R.id.name_item;
      WidgetLabelBodySmall nameItem = ViewBindings.findChildViewById(rootView, id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.type_item;
      WidgetLabelTitle typeItem = ViewBindings.findChildViewById(rootView, id);
      if (typeItem == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the root is not a CardView.
      return new ItemTemplateCardFundBinding((CardView) rootView, appCompatImageView, descItem,
          descKeyItem, idItem, nameItem, typeItem);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
