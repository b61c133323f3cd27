/*
 * Binds the fragment_history_collection_container layout: a CoordinatorLayout root with a
 * ViewPager2, a WidgetTabbar and a WidgetCenterToolbar. bind checks the three ids in order and
 * stops at the first absent one. inflate only builds the tree, attaches it if asked and hands it
 * to bind.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import module.feature.home.presentation.R;
import module.libraries.widget.tabbar.WidgetTabbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class FragmentHistoryCollectionContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 containerPager;

  @NonNull
  public final WidgetTabbar widgetTab;

  @NonNull
  public final WidgetCenterToolbar widgetToolbar;

  private FragmentHistoryCollectionContainerBinding(@NonNull CoordinatorLayout rootView, @NonNull ViewPager2 containerPager, @NonNull WidgetTabbar widgetTab, @NonNull WidgetCenterToolbar widgetToolbar) {
    this.rootView = rootView;
    this.containerPager = containerPager;
    this.widgetTab = widgetTab;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCollectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCollectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the layout params that parent's
    // type generates. addView then attaches the root only when asked, and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_history_collection_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCollectionContainerBinding bind(@NonNull View rootView) {
    int id;
    // The order is container_pager, widget_tab, widget_toolbar. A failed lookup breaks out with id
    // still naming that view, and later views are not checked.
    missingId: {
      id = R.id.container_pager;
      ViewPager2 containerPager = ViewBindings.findChildViewById(rootView, id);
      if (containerPager == null) {
        break missingId;
      }

      id = R.id.widget_tab;
      WidgetTabbar widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      id = R.id.widget_toolbar;
      WidgetCenterToolbar widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      // All three fields are non-null at this point. The root must be a CoordinatorLayout, or the
      // cast throws.
      return new FragmentHistoryCollectionContainerBinding((CoordinatorLayout) rootView, containerPager, widgetTab, widgetToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the missing view's resource name, for example id/widget_tab when the tab
    // bar is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
