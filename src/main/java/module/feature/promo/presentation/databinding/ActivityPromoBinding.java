/*
 * Binds the views of the activity_promo layout to typed fields, so callers avoid repeated id
 * lookups. Either inflate overload reads the layout and then defers to bind. bind looks up each
 * required child by id, checks each against null in turn, and builds the binding only when all are
 * found. The root view itself doubles as the container field, so the layout's root must be a
 * ConstraintLayout.
 */
package module.feature.promo.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.promo.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityPromoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetAppToolbar areaAppBarLayout;

  public final ConstraintLayout container;

  public final FragmentContainerView promoNavHostFragment;

  public final WidgetCenterToolbar toolbarSupport;

  private ActivityPromoBinding(ConstraintLayout rootView,
      WidgetAppToolbar areaAppBarLayout, ConstraintLayout container,
      FragmentContainerView promoNavHostFragment,
      WidgetCenterToolbar toolbarSupport) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.container = container;
    this.promoNavHostFragment = promoNavHostFragment;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityPromoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * parameters. When attaching is asked for, addView does it afterwards, and that needs a non-null
   * parent.
   */
  public static ActivityPromoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPromoBinding bind(View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is the container, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.promo_nav_host_fragment;
      FragmentContainerView promoNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (promoNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      return new ActivityPromoBinding((ConstraintLayout) rootView, areaAppBarLayout, container,
          promoNavHostFragment, toolbarSupport);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name; for example, a missing toolbar gives a message ending in id/toolbar_support.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
