/*
 * Holds typed references to the views of the fragment_insider layout: a ConstraintLayout root, a
 * RecyclerView and a SwipeRefreshLayout. Both inflate overloads build the view tree and return the
 * result of bind. bind looks up each child by id once, so the fields stay fixed for the life of
 * the object.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;

public final class FragmentInsiderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView insiderRecyclerview;

  @NonNull
  public final SwipeRefreshLayout viewSwipeRefreshLayout;

  private FragmentInsiderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView insiderRecyclerview,
      @NonNull SwipeRefreshLayout viewSwipeRefreshLayout) {
    this.rootView = rootView;
    this.insiderRecyclerview = insiderRecyclerview;
    this.viewSwipeRefreshLayout = viewSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsiderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the container that
    // later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below by hand, so attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_insider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsiderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.insider_recyclerview;
      RecyclerView insiderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (insiderRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_swipe_refresh_layout;
      SwipeRefreshLayout viewSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewSwipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException even when both children exist.
      return new FragmentInsiderBinding((ConstraintLayout) rootView, insiderRecyclerview,
          viewSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
