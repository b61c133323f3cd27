/*
 * Binds the views of item_template_kyc_menu to typed fields: a chevron, a small description label,
 * a divider, a success icon, an item image and a subtitle-style title. inflate expands the layout
 * and passes its root to bind. bind checks six child IDs in a fixed order and returns a binding
 * only when all of them exist; otherwise it throws a NullPointerException naming the first missing
 * one. getRoot returns the ConstraintLayout root.
 */
package module.feature.kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.kyc.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ItemTemplateKycMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chevronItem;

  @NonNull
  public final WidgetLabelBodySmall descItem;

  /**
   * Typed as a plain View, so only View methods are available on the divider without a cast.
   */
  @NonNull
  public final View dividerItemList;

  @NonNull
  public final ImageView imageIconSuccess;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final WidgetLabelSubtitle titleItem;

  /**
   * Private, so every instance comes from bind with all six children already checked non-null.
   */
  private ItemTemplateKycMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chevronItem, @NonNull WidgetLabelBodySmall descItem,
      @NonNull View dividerItemList, @NonNull ImageView imageIconSuccess,
      @NonNull AppCompatImageView imageItem, @NonNull WidgetLabelSubtitle titleItem) {
    this.rootView = rootView;
    this.chevronItem = chevronItem;
    this.descItem = descItem;
    this.dividerItemList = dividerItemList;
    this.imageIconSuccess = imageIconSuccess;
    this.imageItem = imageItem;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateKycMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateKycMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the view
    // unattached. addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_kyc_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateKycMenuBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order chevron_item, desc_item, divider_item_list, image_icon_success,
    // image_item, title_item. If both desc_item and title_item are absent, the break happens at
    // the second step, so the message names desc_item.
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

      id = R.id.image_icon_success;
      // The lookup result is cast to the variable's type. A view with this ID that is not an
      // ImageView fails with ClassCastException rather than the missing-view error.
      ImageView imageIconSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageIconSuccess == null) {
        break missingId;
      }

      id = R.id.image_item;
      AppCompatImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.title_item;
      WidgetLabelSubtitle titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemTemplateKycMenuBinding((ConstraintLayout) rootView, chevronItem, descItem,
          dividerItemList, imageIconSuccess, imageItem, titleItem);
    }
    // id still holds the ID whose lookup broke the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
