/*
 * Holds typed references to the four views of the bansos_activity layout: an app toolbar, a
 * balance bar, a centred toolbar and a fragment container. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks each child up by id in a fixed order and builds the
 * binding only when all four are found. The first id not found ends the search and is named in a
 * NullPointerException, so a layout that drops or renames any of these ids fails at bind time
 * instead of leaving a null field.
 */
package module.features.bansos.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.bansos.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

public final class BansosActivityBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetAppToolbar areaAppBarLayout;

  public final BalanceBarTemplate toolbarBalanceAll;

  public final WidgetCenterToolbar toolbarSupport;

  public final FragmentContainerView transactionNavHostFragment;

  private BansosActivityBinding(ConstraintLayout rootView,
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

  public static BansosActivityBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  public static BansosActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. The false
    // argument stops inflate from attaching it, and attaching is done explicitly below. With
    // attachToParent true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.bansos_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BansosActivityBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      // The root is cast to ConstraintLayout, so calling bind on a view of any other type throws
      // ClassCastException even when every child id is present.
      return new BansosActivityBinding((ConstraintLayout) rootView, areaAppBarLayout,
          toolbarBalanceAll, toolbarSupport, transactionNavHostFragment);
    }
    // This is reached only through a break, and id still holds the lookup that failed. For
    // example, if toolbar_support is absent, the first two lookups succeed and the message carries
    // the resource name of toolbar_support.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
