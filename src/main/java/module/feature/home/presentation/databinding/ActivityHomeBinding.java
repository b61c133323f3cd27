/*
 * Binds the home screen layout to typed fields. inflate builds activity_home and passes it to
 * bind, which requires an app toolbar, a navigation host fragment container, a bottom navigation
 * bar, a ViewPager2 and a center toolbar. Lookups run in that order and stop at the first miss,
 * which is reported by resource name in a NullPointerException. The container field and the root
 * are the same ConstraintLayout.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import module.feature.home.presentation.R;
import module.libraries.widget.bottomnav.WidgetBottomNavBar;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView homeNavHostFragment;

  @NonNull
  public final WidgetBottomNavBar navView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView homeNavHostFragment, @NonNull WidgetBottomNavBar navView,
      @NonNull ViewPager2 pager, @NonNull WidgetCenterToolbar toolbarSupport) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.container = container;
    this.homeNavHostFragment = homeNavHostFragment;
    this.navView = navView;
    this.pager = pager;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      // container is the root itself cast to ConstraintLayout; a root of another type fails here
      // with ClassCastException before the remaining lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.home_nav_host_fragment;
      FragmentContainerView homeNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeNavHostFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      WidgetBottomNavBar navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The order of the checks decides the report: if both pager and toolbar_support are absent,
      // only pager is named.
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what lets all the fields
      // be marked non-null.
      return new ActivityHomeBinding((ConstraintLayout) rootView, areaAppBarLayout, container,
          homeNavHostFragment, navView, pager, toolbarSupport);
    }
    // Every break follows an assignment to id, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
