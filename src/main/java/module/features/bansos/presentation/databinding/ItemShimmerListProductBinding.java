/*
 * Binds item_shimmer_list_product, a card-rooted layout whose four children are all
 * WidgetShimmerMask views, to typed fields. It shares the field names and ids button_use,
 * label_balance and label_product with ItemListProductBinding, but here each holds a shimmer mask.
 * Its image slot uses the id image_voucher, not image_product. Inflating and binding work the same
 * way: every path ends in bind, which needs all four masks and a WidgetCardView root.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.libraries.widget.card.WidgetCardView;
import module.libraries.widget.shimmer.WidgetShimmerMask;

public final class ItemShimmerListProductBinding implements ViewBinding {
  @NonNull
  private final WidgetCardView rootView;

  @NonNull
  public final WidgetShimmerMask buttonUse;

  @NonNull
  public final WidgetShimmerMask imageVoucher;

  @NonNull
  public final WidgetShimmerMask labelBalance;

  @NonNull
  public final WidgetShimmerMask labelProduct;

  /**
   * Only bind constructs this, so each mask field is non-null once an instance exists.
   */
  private ItemShimmerListProductBinding(@NonNull WidgetCardView rootView,
      @NonNull WidgetShimmerMask buttonUse, @NonNull WidgetShimmerMask imageVoucher,
      @NonNull WidgetShimmerMask labelBalance, @NonNull WidgetShimmerMask labelProduct) {
    this.rootView = rootView;
    this.buttonUse = buttonUse;
    this.imageVoucher = imageVoucher;
    this.labelBalance = labelBalance;
    this.labelProduct = labelProduct;
  }

  @Override
  @NonNull
  public WidgetCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerListProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerListProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation instead of by LayoutInflater. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_shimmer_list_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerListProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The four lookups all expect WidgetShimmerMask, so a view with a matching id but another
      // type fails with a cast error at assignment rather than a null.
      id = R.id.button_use;
      WidgetShimmerMask buttonUse = ViewBindings.findChildViewById(rootView, id);
      if (buttonUse == null) {
        break missingId;
      }

      // The id differs from the product item's image_product, so this layout must declare
      // image_voucher for binding to succeed.
      id = R.id.image_voucher;
      WidgetShimmerMask imageVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imageVoucher == null) {
        break missingId;
      }

      id = R.id.label_balance;
      WidgetShimmerMask labelBalance = ViewBindings.findChildViewById(rootView, id);
      if (labelBalance == null) {
        break missingId;
      }

      id = R.id.label_product;
      WidgetShimmerMask labelProduct = ViewBindings.findChildViewById(rootView, id);
      if (labelProduct == null) {
        break missingId;
      }

      // The card cast runs last, after every mask was found.
      return new ItemShimmerListProductBinding((WidgetCardView) rootView, buttonUse, imageVoucher,
          labelBalance, labelProduct);
    }
    // The id left by the last break is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
