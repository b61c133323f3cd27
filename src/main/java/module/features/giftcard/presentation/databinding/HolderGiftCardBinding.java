/*
 * Binds a gift card list item layout to typed references for its card, two image views and title
 * label. The inflate overloads inflate the layout, attaching it only on request, and then pass the
 * root to bind. bind checks the four children in order and either returns a complete binding or
 * throws a NullPointerException naming the first missing id.
 */
package module.features.giftcard.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.giftcard.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;

@SuppressWarnings("NullableProblems")
public final class HolderGiftCardBinding implements ViewBinding {
  /**
   * Root returned by getRoot, taken by casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivCheckgift;

  @NonNull
  public final AppCompatImageView ivGiftcardHolder;

  @NonNull
  public final WidgetLabelBodySmall tvGiftcardTitle;

  private HolderGiftCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView ivCheckgift, @NonNull AppCompatImageView ivGiftcardHolder,
      @NonNull WidgetLabelBodySmall tvGiftcardTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivCheckgift = ivCheckgift;
    this.ivGiftcardHolder = ivGiftcardHolder;
    this.tvGiftcardTitle = tvGiftcardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached by the inflater; when attachToParent is
   * true it is added here, which needs a non-null parent.
   */
  @NonNull
  public static HolderGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGiftCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the id of the missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_checkgift;
      AppCompatImageView ivCheckgift = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckgift == null) {
        break missingId;
      }

      id = R.id.iv_giftcard_holder;
      AppCompatImageView ivGiftcardHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftcardHolder == null) {
        break missingId;
      }

      id = R.id.tv_giftcard_title;
      WidgetLabelBodySmall tvGiftcardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftcardTitle == null) {
        break missingId;
      }

      // The cast makes a ConstraintLayout root a requirement on top of the four child lookups.
      return new HolderGiftCardBinding((ConstraintLayout) rootView, cardView, ivCheckgift,
          ivGiftcardHolder, tvGiftcardTitle);
    }
    // For example, if iv_checkgift is missing, id is R.id.iv_checkgift here and the message ends
    // in "<package>:id/iv_checkgift".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
