/*
 * Inflates or binds the fragment_payment_denom layout and exposes its ConstraintLayout root and
 * one RecyclerView as typed fields. Both inflate overloads end in bind. bind looks the child up by
 * id and builds the only instance through the private constructor, so a caller either gets every
 * reference filled or an exception.
 */
package module.features.payment.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.payment.presentation.R;

public final class FragmentPaymentDenomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  private FragmentPaymentDenomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull RecyclerView viewCollectionRecyclerview) {
    this.rootView = rootView;
    // clMain is the same object as rootView, because bind takes it from the root itself rather
    // than from a lookup.
    this.clMain = clMain;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentDenomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentDenomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for layout params while attachment is left to the
    // next step. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_payment_denom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDenomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out and is reported by its resource id.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.view_collection_recyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
        break missingId;
      }

      return new FragmentPaymentDenomBinding((ConstraintLayout) rootView, clMain,
          viewCollectionRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
