/*
 * Turns the transaction-result activity layout into an object with typed view fields. inflate
 * expands R.layout.activity_transaction_result and passes the root to bind. bind looks up the app
 * bar, the fragment container and the center toolbar by id and constructs the binding only when
 * all three exist. Otherwise it throws a NullPointerException naming the absent view, so callers
 * can use every field without null checks.
 */
package module.features.result.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.result.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityTransactionResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  private ActivityTransactionResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull FragmentContainerView fragmentContainer,
      @NonNull WidgetCenterToolbar toolbarSupport) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from,
    // and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here because LayoutInflater would otherwise return the parent
    // rather than the layout root. parent is still passed so the root's LayoutParams are generated
    // for it, and the addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_transaction_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      return new ActivityTransactionResultBinding((ConstraintLayout) rootView, areaAppBarLayout,
          fragmentContainer, toolbarSupport);
    }
    // For example, with only fragment_container absent, id still holds R.id.fragment_container, so
    // the message reads "Missing required view with ID: <package>:id/fragment_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
