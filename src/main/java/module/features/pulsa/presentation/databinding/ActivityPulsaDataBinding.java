/*
 * Binds the activity_pulsa_data layout to typed fields: an app toolbar, a tab bar, a balance bar,
 * a centered toolbar and a fragment container, all under a ConstraintLayout root. inflate builds
 * the view tree and hands it to bind. bind looks up each child by ID and either constructs the
 * binding or throws an error naming the first ID it could not find. The private constructor is the
 * only place the final fields are set, so every binding comes from bind.
 */
package module.features.pulsa.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.pulsa.presentation.R;
import module.libraries.widget.tabbar.WidgetTabbar;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

public final class ActivityPulsaDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final WidgetTabbar tabs;

  @NonNull
  public final BalanceBarTemplate toolbarBalanceAll;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  @NonNull
  public final FragmentContainerView transactionNavHostFragment;

  private ActivityPulsaDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull WidgetTabbar tabs,
      @NonNull BalanceBarTemplate toolbarBalanceAll, @NonNull WidgetCenterToolbar toolbarSupport,
      @NonNull FragmentContainerView transactionNavHostFragment) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.tabs = tabs;
    this.toolbarBalanceAll = toolbarBalanceAll;
    this.toolbarSupport = toolbarSupport;
    this.transactionNavHostFragment = transactionNavHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPulsaDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so no parent layout params apply and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPulsaDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards by hand, so the returned root is the
    // layout's own root and not the parent. When attachToParent is true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pulsa_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPulsaDataBinding bind(@NonNull View rootView) {
    // Holds the ID currently being checked, so the error path after the labeled block can report
    // which lookup failed.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, and reaching the
    // end returns the binding. The checks run in a fixed order, so if both tabs and
    // toolbar_support are absent, the message names tabs.
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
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

      id = R.id.transaction_nav_host_fragment;
      FragmentContainerView transactionNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (transactionNavHostFragment == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityPulsaDataBinding((ConstraintLayout) rootView, areaAppBarLayout, tabs,
          toolbarBalanceAll, toolbarSupport, transactionNavHostFragment);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
