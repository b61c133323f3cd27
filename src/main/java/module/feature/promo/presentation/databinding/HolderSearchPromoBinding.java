/*
 * Inflates or wraps the holder_search_promo layout and exposes its WidgetCardView root, promo
 * image, end-date label and title label as typed fields. Both inflate overloads end in bind. bind
 * resolves the three children in a fixed order: image, then end date, then title. It returns a
 * binding only if every lookup succeeds, and otherwise reports the resource name of the first
 * child it could not find.
 */
package module.feature.promo.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.promo.presentation.R;
import module.libraries.widget.card.WidgetCardView;
import module.libraries.widget.label.WidgetLabelTitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class HolderSearchPromoBinding implements ViewBinding {
  @NonNull
  private final WidgetCardView rootView;

  @NonNull
  public final AppCompatImageView imagePromoItem;

  @NonNull
  public final WidgetLabelTitleSmall textEnddatePromo;

  @NonNull
  public final WidgetLabelTitle textTitlePromo;

  private HolderSearchPromoBinding(@NonNull WidgetCardView rootView,
      @NonNull AppCompatImageView imagePromoItem, @NonNull WidgetLabelTitleSmall textEnddatePromo,
      @NonNull WidgetLabelTitle textTitlePromo) {
    this.rootView = rootView;
    this.imagePromoItem = imagePromoItem;
    this.textEnddatePromo = textEnddatePromo;
    this.textTitlePromo = textTitlePromo;
  }

  @Override
  @NonNull
  public WidgetCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSearchPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated view has no parent, so no parent layout
    // params are applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSearchPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment so that the explicit addView below is the only
    // attach step. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.holder_search_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSearchPromoBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.image_promo_item;
      AppCompatImageView imagePromoItem = ViewBindings.findChildViewById(rootView, id);
      if (imagePromoItem == null) {
        break missingId;
      }

      id = R.id.text_enddate_promo;
      WidgetLabelTitleSmall textEnddatePromo = ViewBindings.findChildViewById(rootView, id);
      if (textEnddatePromo == null) {
        break missingId;
      }

      id = R.id.text_title_promo;
      WidgetLabelTitle textTitlePromo = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePromo == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a WidgetCardView; any other root throws
      // ClassCastException.
      return new HolderSearchPromoBinding((WidgetCardView) rootView, imagePromoItem,
          textEnddatePromo, textTitlePromo);
    }
    // id is left at the value of the failed lookup, so a missing text_title_promo with the other
    // two present yields a message naming text_title_promo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
