/*
 * Binds the holder_denom_pulsa_data layout: a ConstraintLayout root with a divider, a description
 * label, three title labels, a LinearLayout and a promo image view. inflate builds the tree
 * unattached, adds it to the parent when asked, and passes it to bind. bind looks each child up by
 * id in a fixed order and jumps out of the labelled block at the first null. Otherwise it casts
 * the root and calls the private constructor, so the result carries all seven child references.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class HolderDenomPulsaDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetDividerHorizontal dividerSheet;

  @NonNull
  public final WidgetLabelBodySmall labelDenomPulsaDataDescription;

  /**
   * The price, price-origin and title labels share this type, so they are told apart only by their
   * ids in bind.
   */
  @NonNull
  public final WidgetLabelTitleSmall labelDenomPulsaDataPrice;

  @NonNull
  public final WidgetLabelTitleSmall labelDenomPulsaDataPriceOrigin;

  @NonNull
  public final WidgetLabelTitleSmall labelDenomPulsaDataTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatImageView viewDenomPulsaDataIndicatorPromo;

  /**
   * Private; the argument order in bind must match this parameter order, since three
   * WidgetLabelTitleSmall parameters sit next to each other and a swap would still compile.
   */
  private HolderDenomPulsaDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetDividerHorizontal dividerSheet,
      @NonNull WidgetLabelBodySmall labelDenomPulsaDataDescription,
      @NonNull WidgetLabelTitleSmall labelDenomPulsaDataPrice,
      @NonNull WidgetLabelTitleSmall labelDenomPulsaDataPriceOrigin,
      @NonNull WidgetLabelTitleSmall labelDenomPulsaDataTitle, @NonNull LinearLayout llTitle,
      @NonNull AppCompatImageView viewDenomPulsaDataIndicatorPromo) {
    this.rootView = rootView;
    this.dividerSheet = dividerSheet;
    this.labelDenomPulsaDataDescription = labelDenomPulsaDataDescription;
    this.labelDenomPulsaDataPrice = labelDenomPulsaDataPrice;
    this.labelDenomPulsaDataPriceOrigin = labelDenomPulsaDataPriceOrigin;
    this.labelDenomPulsaDataTitle = labelDenomPulsaDataTitle;
    this.llTitle = llTitle;
    this.viewDenomPulsaDataIndicatorPromo = viewDenomPulsaDataIndicatorPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDenomPulsaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDenomPulsaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater does not attach; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_denom_pulsa_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDenomPulsaDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource id.
    int id;
    // Lookup order sets which id is reported: with both divider_sheet and ll_title absent, the
    // message names divider_sheet because it is checked first.
    missingId: {
      id = R.id.divider_sheet;
      WidgetDividerHorizontal dividerSheet = ViewBindings.findChildViewById(rootView, id);
      if (dividerSheet == null) {
        break missingId;
      }

      id = R.id.label_denom_pulsa_data_description;
      WidgetLabelBodySmall labelDenomPulsaDataDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelDenomPulsaDataDescription == null) {
        break missingId;
      }

      id = R.id.label_denom_pulsa_data_price;
      WidgetLabelTitleSmall labelDenomPulsaDataPrice = ViewBindings.findChildViewById(rootView, id);
      if (labelDenomPulsaDataPrice == null) {
        break missingId;
      }

      id = R.id.label_denom_pulsa_data_price_origin;
      WidgetLabelTitleSmall labelDenomPulsaDataPriceOrigin = ViewBindings.findChildViewById(rootView, id);
      if (labelDenomPulsaDataPriceOrigin == null) {
        break missingId;
      }

      id = R.id.label_denom_pulsa_data_title;
      WidgetLabelTitleSmall labelDenomPulsaDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelDenomPulsaDataTitle == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.view_denom_pulsa_data_indicator_promo;
      AppCompatImageView viewDenomPulsaDataIndicatorPromo = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomPulsaDataIndicatorPromo == null) {
        break missingId;
      }

      return new HolderDenomPulsaDataBinding((ConstraintLayout) rootView, dividerSheet,
          labelDenomPulsaDataDescription, labelDenomPulsaDataPrice, labelDenomPulsaDataPriceOrigin,
          labelDenomPulsaDataTitle, llTitle, viewDenomPulsaDataIndicatorPromo);
    }
    // After a break, id is the id whose lookup returned null; getResourceName gives it as
    // package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
