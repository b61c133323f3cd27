/*
 * Inflates activity_base_kue and binds four required child views to typed fields: an app toolbar,
 * a balance bar, a centered toolbar and a fragment container. The inflate overloads inflate the
 * layout, optionally attach it to a parent, and then delegate to bind. bind looks each view up by
 * id in a fixed order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException that names the first absent id.
 */
package module.features.kue.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.kue.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

public final class ActivityBaseKueBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final WidgetAppToolbar areaAppBarLayout;

  public final BalanceBarTemplate toolbarBalanceAll;

  public final WidgetCenterToolbar toolbarSupport;

  public final FragmentContainerView transactionNavHostFragment;

  private ActivityBaseKueBinding(ConstraintLayout rootView,
      WidgetAppToolbar areaAppBarLayout, BalanceBarTemplate toolbarBalanceAll,
      WidgetCenterToolbar toolbarSupport,
      FragmentContainerView transactionNavHostFragment) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.toolbarBalanceAll = toolbarBalanceAll;
    this.toolbarSupport = toolbarSupport;
    this.transactionNavHostFragment = transactionNavHostFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseKueBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBaseKueBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToParent false, and the view is
    // added by hand afterwards. The one-argument overload passes a null parent and never attaches.
    View root = inflater.inflate(R.layout.activity_base_kue, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBaseKueBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each successful lookup moves on to the next id. A failed lookup breaks out with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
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

      id = R.id.transaction_nav_host_fragment;
      FragmentContainerView transactionNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionNavHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, and any other root
      // type fails here with a ClassCastException.
      return new ActivityBaseKueBinding((ConstraintLayout) rootView, areaAppBarLayout,
          toolbarBalanceAll, toolbarSupport, transactionNavHostFragment);
    }
    // Example: if toolbar_support is absent, id still holds R.id.toolbar_support, so the message
    // gives that resource's full name. transaction_nav_host_fragment is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
