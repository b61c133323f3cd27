/*
 * Binds the fragment_braze layout: a ConstraintLayout root holding a SwipeRefreshLayout and a
 * RecyclerView, which bind finds by id and exposes as public fields. inflate always goes through
 * bind, so a missing view shows up as an exception at inflation time rather than as a null field
 * later.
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

public final class FragmentBrazeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout appboyContentCardsSwipeContainer;

  @NonNull
  public final RecyclerView comBrazeContentCardsRecycler;

  private FragmentBrazeBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeRefreshLayout appboyContentCardsSwipeContainer, @NonNull RecyclerView comBrazeContentCardsRecycler) {
    this.rootView = rootView;
    this.appboyContentCardsSwipeContainer = appboyContentCardsSwipeContainer;
    this.comBrazeContentCardsRecycler = comBrazeContentCardsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrazeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrazeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, because the root is added by hand below.
    // parent still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_braze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrazeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss. If both views are absent, the exception
    // names appboy_content_cards_swipe_container, not the recycler.
    missingId: {
      id = R.id.appboy_content_cards_swipe_container;
      SwipeRefreshLayout appboyContentCardsSwipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (appboyContentCardsSwipeContainer == null) {
        break missingId;
      }

      id = R.id.com_braze_content_cards_recycler;
      RecyclerView comBrazeContentCardsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (comBrazeContentCardsRecycler == null) {
        break missingId;
      }

      // Reached only when both lookups found a view, which keeps the @NonNull fields non-null.
      return new FragmentBrazeBinding((ConstraintLayout) rootView, appboyContentCardsSwipeContainer, comBrazeContentCardsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, in package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
