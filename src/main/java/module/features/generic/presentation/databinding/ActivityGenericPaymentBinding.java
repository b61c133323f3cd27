/*
 * Binds the payment activity layout, either by inflating it or by taking a root that is already
 * inflated, and exposes each required child view as a final field. Both inflate overloads end in
 * bind. bind returns a fully populated binding, or it throws and names the first view it could not
 * find. The root must be a ConstraintLayout, and the container field holds that same root object
 * rather than a separate child.
 */
package module.features.generic.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.generic.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

public final class ActivityGenericPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  /**
   * bind does not look this up by id; it stores the root view here, so container and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BalanceBarTemplate toolbarBalanceAll;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  @NonNull
  public final FragmentContainerView transactionNavHostFragment;

  private ActivityGenericPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull ConstraintLayout container,
      @NonNull BalanceBarTemplate toolbarBalanceAll, @NonNull WidgetCenterToolbar toolbarSupport,
      @NonNull FragmentContainerView transactionNavHostFragment) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.container = container;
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
  public static ActivityGenericPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenericPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the view itself, while parent still supplies
    // layout params. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_generic_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenericPaymentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is absent.
    int id;
    // The order of the lookups decides which id is reported. If toolbar_balance_all and
    // toolbar_support are both missing, id still holds toolbar_balance_all at the break, so only
    // that id appears in the message.
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      // The root is cast before the remaining lookups run, so a root that is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new ActivityGenericPaymentBinding((ConstraintLayout) rootView, areaAppBarLayout,
          container, toolbarBalanceAll, toolbarSupport, transactionNavHostFragment);
    }
    // Only a break reaches this point. id still holds the id of the failed lookup, and it is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
