/*
 * Binds the holder_denom_chip layout: a ConstraintLayout root with a LinearLayout and two
 * WidgetLabelTitleSmall views, which share a type and differ only by the id used to find them.
 * inflate inflates without attaching, adds the root to the parent on request, and calls bind. bind
 * looks the three children up in a fixed order and builds the binding only once all are present.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class HolderDenomChipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final WidgetLabelTitleSmall viewDenomPriceTextview;

  @NonNull
  public final WidgetLabelTitleSmall viewDenomTitleTextview;

  /**
   * Private and called only from bind, so each public field is non-null once an instance exists.
   */
  private HolderDenomChipBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull WidgetLabelTitleSmall viewDenomPriceTextview,
      @NonNull WidgetLabelTitleSmall viewDenomTitleTextview) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.viewDenomPriceTextview = viewDenomPriceTextview;
    this.viewDenomTitleTextview = viewDenomTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDenomChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDenomChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so parent only supplies layout params here; parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_denom_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDenomChipBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // Both labels have the same type, so swapping these two ids would still compile and bind,
      // just with price and title on the wrong views.
      id = R.id.view_denom_price_textview;
      WidgetLabelTitleSmall viewDenomPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomPriceTextview == null) {
        break missingId;
      }

      id = R.id.view_denom_title_textview;
      WidgetLabelTitleSmall viewDenomTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomTitleTextview == null) {
        break missingId;
      }

      return new HolderDenomChipBinding((ConstraintLayout) rootView, llTitle,
          viewDenomPriceTextview, viewDenomTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
