/*
 * Holds typed references to the views of the applink_activity layout: the root ConstraintLayout,
 * an app toolbar, a fragment container, a tab bar, a balance bar and a centred toolbar. The
 * inflate methods build the layout and pass its root to bind. Bind looks up each child by ID in a
 * fixed order and builds the holder only when all five are found; otherwise it throws.
 */
package module.features.applink.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.applink.presentation.R;
import module.libraries.widget.tabbar.WidgetTabbar;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

public final class ApplinkActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The cast in bind requires the layout root to be a
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final WidgetAppToolbar areaAppBarLayout;

  public final FragmentContainerView container;

  public final WidgetTabbar tabs;

  public final BalanceBarTemplate toolbarBalanceAll;

  public final WidgetCenterToolbar toolbarSupport;

  private ApplinkActivityBinding(ConstraintLayout rootView,
      WidgetAppToolbar areaAppBarLayout, FragmentContainerView container,
      WidgetTabbar tabs, BalanceBarTemplate toolbarBalanceAll,
      WidgetCenterToolbar toolbarSupport) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.container = container;
    this.tabs = tabs;
    this.toolbarBalanceAll = toolbarBalanceAll;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ApplinkActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ApplinkActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and added afterwards only when requested. Parent must
    // be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.applink_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ApplinkActivityBinding bind(View rootView) {
    int id;
    // The labelled block lets any failed lookup break out with id still holding the missing view's
    // ID, so a single error path serves all five lookups.
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabs;
      WidgetTabbar tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_balance_all;
      BalanceBarTemplate toolbarBalanceAll = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBalanceAll == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      return new ApplinkActivityBinding((ConstraintLayout) rootView, areaAppBarLayout, container,
          tabs, toolbarBalanceAll, toolbarSupport);
    }
    // Converts the numeric ID into its resource name for the message. For example, a missing tabs
    // view reports the tabs resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
