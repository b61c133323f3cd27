/*
 * Holds typed references to the views of the activity_merchant layout: an app toolbar, a center
 * toolbar and a fragment container, all under a ConstraintLayout root. inflate builds the layout
 * and hands it to bind. bind looks up each required child by id and fails at once if one is
 * absent, so every public field is non-null once the object exists. The root view also serves as
 * the container field.
 */
package module.feature.merchant.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.merchant.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WidgetAppToolbar idAppBarLayout;

  @NonNull
  public final FragmentContainerView idMerchantNavHostFragment;

  @NonNull
  public final WidgetCenterToolbar idToolbarSupport;

  private ActivityMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull WidgetAppToolbar idAppBarLayout,
      @NonNull FragmentContainerView idMerchantNavHostFragment,
      @NonNull WidgetCenterToolbar idToolbarSupport) {
    this.rootView = rootView;
    this.container = container;
    this.idAppBarLayout = idAppBarLayout;
    this.idMerchantNavHostFragment = idMerchantNavHostFragment;
    this.idToolbarSupport = idToolbarSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind runs against the detached root. The root is
    // added to the parent afterward only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id that was not
    // found. The code after the block turns that id into a readable resource name.
    missingId: {
      // The root is cast directly to ConstraintLayout and reused as container. A root of any other
      // type therefore throws ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.id_app_bar_layout;
      WidgetAppToolbar idAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (idAppBarLayout == null) {
        break missingId;
      }

      id = R.id.id_merchant_nav_host_fragment;
      FragmentContainerView idMerchantNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (idMerchantNavHostFragment == null) {
        break missingId;
      }

      id = R.id.id_toolbar_support;
      WidgetCenterToolbar idToolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarSupport == null) {
        break missingId;
      }

      return new ActivityMerchantBinding((ConstraintLayout) rootView, container, idAppBarLayout,
          idMerchantNavHostFragment, idToolbarSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
