/*
 * Binds the holder_denom_gift_card layout, a CardView root with one AppCompatTextView child, to
 * typed fields. Both inflate overloads funnel into bind. bind finds the child by id and throws
 * with the id's resource name if it is absent; otherwise it casts the root and builds the binding.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;

public final class HolderDenomGiftCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView viewDenomGiftCardTitleButton;

  private HolderDenomGiftCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView viewDenomGiftCardTitleButton) {
    this.rootView = rootView;
    this.viewDenomGiftCardTitleButton = viewDenomGiftCardTitleButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderDenomGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDenomGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only consulted for layout params here; when attachToParent is true, it must also
    // be non-null for the addView call.
    View root = inflater.inflate(R.layout.holder_denom_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDenomGiftCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.view_denom_gift_card_title_button;
      AppCompatTextView viewDenomGiftCardTitleButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDenomGiftCardTitleButton == null) {
        break missingId;
      }

      // Reached only when the text view was found; the CardView cast can still fail with
      // ClassCastException if the layout root has another type.
      return new HolderDenomGiftCardBinding((CardView) rootView, viewDenomGiftCardTitleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
