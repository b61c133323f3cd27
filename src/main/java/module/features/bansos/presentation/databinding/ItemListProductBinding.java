/*
 * Binds item_list_product, a card-rooted layout with a button, an image and two labels, to typed
 * fields. Callers either inflate the card, optionally under a parent that supplies layout params,
 * or pass an already inflated card to bind. bind checks that all four children exist and that the
 * root is a WidgetCardView before it builds the instance. getRoot hands back the card itself,
 * typed as WidgetCardView.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.card.WidgetCardView;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class ItemListProductBinding implements ViewBinding {
  @NonNull
  private final WidgetCardView rootView;

  @NonNull
  public final WidgetButtonSolid buttonUse;

  @NonNull
  public final ImageView imageProduct;

  @NonNull
  public final WidgetLabelTitle labelBalance;

  @NonNull
  public final WidgetLabelBodySmall labelProduct;

  /**
   * Private, so each instance comes from bind with four non-null children and a card root.
   */
  private ItemListProductBinding(@NonNull WidgetCardView rootView,
      @NonNull WidgetButtonSolid buttonUse, @NonNull ImageView imageProduct,
      @NonNull WidgetLabelTitle labelBalance, @NonNull WidgetLabelBodySmall labelProduct) {
    this.rootView = rootView;
    this.buttonUse = buttonUse;
    this.imageProduct = imageProduct;
    this.labelBalance = labelBalance;
    this.labelProduct = labelProduct;
  }

  @Override
  @NonNull
  public WidgetCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes are not applied and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that attaching stays under the caller's control. The explicit addView
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Same pattern as the other lookups: id is set first, so a break carries the id of the view
      // that was not found.
      id = R.id.button_use;
      WidgetButtonSolid buttonUse = ViewBindings.findChildViewById(rootView, id);
      if (buttonUse == null) {
        break missingId;
      }

      id = R.id.image_product;
      ImageView imageProduct = ViewBindings.findChildViewById(rootView, id);
      if (imageProduct == null) {
        break missingId;
      }

      id = R.id.label_balance;
      WidgetLabelTitle labelBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.label_product;
      WidgetLabelBodySmall labelProduct = ViewBindings.findChildViewById(rootView, id);
      if (labelProduct == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a WidgetCardView.
      return new ItemListProductBinding((WidgetCardView) rootView, buttonUse, imageProduct,
          labelBalance, labelProduct);
    }
    // With button_use present but image_product absent, id still holds R.id.image_product, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
