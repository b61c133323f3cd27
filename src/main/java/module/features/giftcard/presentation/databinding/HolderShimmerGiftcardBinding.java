/*
 * Binds a placeholder list item layout that has one required child view. The inflate overloads
 * inflate the layout and pass its root to bind, which returns a binding holding that child or
 * throws when it is absent.
 */
package module.features.giftcard.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.giftcard.presentation.R;

@SuppressWarnings("NullableProblems")
public final class HolderShimmerGiftcardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View componentL;

  private HolderShimmerGiftcardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View componentL) {
    this.rootView = rootView;
    this.componentL = componentL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderShimmerGiftcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderShimmerGiftcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added afterwards only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.holder_shimmer_giftcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderShimmerGiftcardBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block: the id is checked directly, and only its
    // resource name goes into the exception message.
    int id = R.id.component_l;
    View componentL = ViewBindings.findChildViewById(rootView, id);
    if (componentL == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a ConstraintLayout, or this cast throws ClassCastException after the child
    // lookup has succeeded.
    return new HolderShimmerGiftcardBinding((ConstraintLayout) rootView, componentL);
  }
}
