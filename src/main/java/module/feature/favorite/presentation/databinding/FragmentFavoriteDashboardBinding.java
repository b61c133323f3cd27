/*
 * Holds typed references to the fragment_favorite_dashboard layout: a chip group inside a
 * horizontal scroller, a recycler view inside a swipe-refresh layout, and two margin views, all
 * under a ConstraintLayout root. Callers get an instance from one of the inflate overloads or by
 * calling bind on a tree they already have. bind looks up six children by id and ends with a
 * NullPointerException naming the first one missing. The root is exposed through getRoot and again
 * as container.
 */
package module.feature.favorite.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.favorite.presentation.R;
import module.libraries.widget.chip.WidgetChipGroup;

public final class FragmentFavoriteDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetChipGroup chipGroup;

  /**
   * Filled from the root by a cast in bind, not found by id, so it has no missing-view check of
   * its own.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final HorizontalScrollView containerChip;

  @NonNull
  public final RecyclerView viewCollectionRecyclerview;

  @NonNull
  public final SwipeRefreshLayout viewCollectionSwipeRefreshLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View viewMarginLeft;

  @NonNull
  public final View viewMarginRight;

  private FragmentFavoriteDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetChipGroup chipGroup, @NonNull ConstraintLayout container,
      @NonNull HorizontalScrollView containerChip,
      @NonNull RecyclerView viewCollectionRecyclerview,
      @NonNull SwipeRefreshLayout viewCollectionSwipeRefreshLayout, @NonNull View viewMarginLeft,
      @NonNull View viewMarginRight) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.container = container;
    this.containerChip = containerChip;
    this.viewCollectionRecyclerview = viewCollectionRecyclerview;
    this.viewCollectionSwipeRefreshLayout = viewCollectionSwipeRefreshLayout;
    this.viewMarginLeft = viewMarginLeft;
    this.viewMarginRight = viewMarginRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attach off, the inflater uses the parent to build the root's
    // layout params while the add below stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_favorite_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order of checks: chip group, scroller, recycler, swipe-refresh, left margin, right margin,
    // with the cast for container between the first and second.
    missingId: {
      id = R.id.chip_group;
      WidgetChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_chip;
      HorizontalScrollView containerChip = ViewBindings.findChildViewById(rootView, id);
      if (containerChip == null) {
        break missingId;
      }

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

      id = R.id.view_margin_left;
      View viewMarginLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginLeft == null) {
        break missingId;
      }

      id = R.id.view_margin_right;
      View viewMarginRight = ViewBindings.findChildViewById(rootView, id);
      if (viewMarginRight == null) {
        break missingId;
      }

      return new FragmentFavoriteDashboardBinding((ConstraintLayout) rootView, chipGroup, container,
          containerChip, viewCollectionRecyclerview, viewCollectionSwipeRefreshLayout,
          viewMarginLeft, viewMarginRight);
    }
    // Reached only through a break; id still holds the last id assigned, which is the one whose
    // lookup returned null, and getResourceName turns it into the readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
