/*
 * Binds the voucher list layout to typed fields. inflate loads the layout and hands its root to
 * bind. bind looks up the app bar, the balance bar, the centered toolbar and the fragment
 * container by id, and fails with the resource name of the first one that is absent. Callers then
 * reach the views through the public fields and getRoot.
 */
package module.features.voucher.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.voucher.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

public final class VoucherListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final BalanceBarTemplate toolbarBalanceAll;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  @NonNull
  public final FragmentContainerView transactionNavHostFragment;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every instance
   * holds all four views.
   */
  private VoucherListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull BalanceBarTemplate toolbarBalanceAll,
      @NonNull WidgetCenterToolbar toolbarSupport,
      @NonNull FragmentContainerView transactionNavHostFragment) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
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
  public static VoucherListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the root in XML are not applied, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoucherListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // which is what bind needs, while the parent still supplies layout params. If attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.voucher_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoucherListActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view, so the code
    // after the block runs only on failure.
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

      // The root is cast only after all four views are found. A root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new VoucherListActivityBinding((ConstraintLayout) rootView, areaAppBarLayout,
          toolbarBalanceAll, toolbarSupport, transactionNavHostFragment);
    }
    // For example, if toolbar_support is absent, id still holds R.id.toolbar_support, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
