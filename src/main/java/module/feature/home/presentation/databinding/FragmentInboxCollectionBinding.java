/*
 * Binds the fragment_inbox_collection layout: a ConstraintLayout root containing a RecyclerView
 * and a SwipeRefreshLayout. bind resolves them by id in order and constructs the binding only when
 * both exist. Otherwise it throws with the name of the first missing view. The inflate overloads
 * just build the tree and call bind.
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

public final class FragmentInboxCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  @NonNull
  public final SwipeRefreshLayout viewCollectionSwipeRefreshLayout;

  private FragmentInboxCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView viewCollectionRecyclerview, @NonNull SwipeRefreshLayout viewCollectionSwipeRefreshLayout) {
    this.rootView = rootView;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.viewCollectionSwipeRefreshLayout = viewCollectionSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, the root is added by
    // addView just below.
    View root = inflater.inflate(R.layout.fragment_inbox_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxCollectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Breaking out here leaves id at view_collection_recyclerview, so the swipe layout is not
      // checked.
      id = R.id.view_collection_recyclerview;
      RecyclerView viewCollectionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_collection_swipe_refresh_layout;
      SwipeRefreshLayout viewCollectionSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewCollectionSwipeRefreshLayout == null) {
        break missingId;
      }

      // Every field is set and non-null here. A root of any type other than ConstraintLayout fails
      // the cast.
      return new FragmentInboxCollectionBinding((ConstraintLayout) rootView, viewCollectionRecyclerview, viewCollectionSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
