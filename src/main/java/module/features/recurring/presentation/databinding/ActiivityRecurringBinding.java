/*
 * Wraps the views of the actiivity_recurring layout. inflate builds the view tree and passes its
 * root to bind, which looks up four child views by id and keeps them in final fields beside the
 * root. A caller may also call bind on a tree it inflated itself. bind stops at the first missing
 * view, so a returned binding holds all four views.
 */
package module.features.recurring.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.recurring.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

/**
 * A view binding for the actiivity_recurring.xml layout file.
 */
public final class ActiivityRecurringBinding implements ViewBinding {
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

  private ActiivityRecurringBinding(@NonNull ConstraintLayout rootView,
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
  public static ActiivityRecurringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivityRecurringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that its own root comes back for bind,
    // and it is added to the parent only afterwards. With attachToParent true the parent must not
    // be null, because parent.addView is called on it directly.
    View root = inflater.inflate(R.layout.actiivity_recurring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivityRecurringBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block with id still naming that view. For example, if
    // area_app_bar_layout is found but toolbar_balance_all is not, the error names
    // toolbar_balance_all, and toolbar_support and transaction_nav_host_fragment are never
    // checked.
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

      // The layout's root element must be a ConstraintLayout; any other root type fails here with
      // a ClassCastException.
      return new ActiivityRecurringBinding((ConstraintLayout) rootView, areaAppBarLayout,
          toolbarBalanceAll, toolbarSupport, transactionNavHostFragment);
    }
    // getResourceName turns the numeric id into its full resource name, which becomes the message
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
