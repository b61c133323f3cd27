/*
 * Binds the fragment_cico_container layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up the pager and the tab bar by id. If either is not found,
 * bind throws a NullPointerException naming it, so a built object always holds both views and the
 * CoordinatorLayout root.
 */
package module.feature.cico.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import module.feature.cico.presentation.R;
import module.libraries.widget.tabbar.WidgetTabbar;

public final class FragmentCicoContainerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ViewPager2 containerPager;

  @NonNull
  public final WidgetTabbar widgetTab;

  private FragmentCicoContainerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ViewPager2 containerPager, @NonNull WidgetTabbar widgetTab) {
    this.rootView = rootView;
    this.containerPager = containerPager;
    this.widgetTab = widgetTab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCicoContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCicoContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while adding the view is left
    // to the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cico_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCicoContainerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.container_pager;
      // Lookups run in field order, so when several ids are absent the error reports
      // container_pager before widget_tab.
      ViewPager2 containerPager = ViewBindings.findChildViewById(rootView, id);
      if (containerPager == null) {
        break missingId;
      }

      id = R.id.widget_tab;
      WidgetTabbar widgetTab = ViewBindings.findChildViewById(rootView, id);
      if (widgetTab == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentCicoContainerBinding((CoordinatorLayout) rootView, containerPager,
          widgetTab);
    }
    // id still holds the lookup that failed, e.g. widget_tab when only the pager was found, so the
    // message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
