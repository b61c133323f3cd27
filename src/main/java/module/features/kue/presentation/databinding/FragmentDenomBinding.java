/*
 * Gives typed access to the fragment_denom layout's Lottie loading animation and its RecyclerView.
 * The inflate overloads create the layout and forward its root to bind. bind resolves both ids and
 * returns the binding, or throws naming whichever view it fails to find first.
 */
package module.features.kue.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import module.features.kue.presentation.R;

public final class FragmentDenomBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot for the caller to place in a view hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * The list widget; no adapter or layout manager is set here, so the caller must supply them
   * before any items can show.
   */
  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  private FragmentDenomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingAnimation,
      @NonNull RecyclerView viewCollectionRecyclerview) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDenomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are derived from one and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDenomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so that bind receives the layout root; a non-null parent is
    // required when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_denom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDenomBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A break leaves the block with id naming the missing view; only the return inside it exits
    // normally.
    missingId: {
      // loading_animation is tried first, so if both views were missing the message would name it
      // and not the list.
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.view_collection_recyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentDenomBinding((ConstraintLayout) rootView, loadingAnimation,
          viewCollectionRecyclerview);
    }
    // The full resource name goes into the message, for example ending in
    // id/view_collection_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
