/*
 * Binds the views of the activity_bonbal layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up each required child by id and
 * either returns a binding holding them or throws, naming the first id not found. The layout root
 * must be a ConstraintLayout, since bind casts it and stores it both as the root and as container.
 */
package module.feature.bonbal.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.bonbal.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityBonbalBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetAppToolbar areaAppBarLayout;

  public final ConstraintLayout container;

  public final FragmentContainerView navHostFragment;

  public final WidgetCenterToolbar toolbarSupport;

  private ActivityBonbalBinding(ConstraintLayout rootView,
      WidgetAppToolbar areaAppBarLayout, ConstraintLayout container,
      FragmentContainerView navHostFragment,
      WidgetCenterToolbar toolbarSupport) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.container = container;
    this.navHostFragment = navHostFragment;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBonbalBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ActivityBonbalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the value handed to bind is
    // the layout root rather than parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bonbal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBonbalBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      // The root itself serves as container, so container and getRoot return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      return new ActivityBonbalBinding((ConstraintLayout) rootView, areaAppBarLayout, container,
          navHostFragment, toolbarSupport);
    }
    // Converts the int id left by the failed lookup into its resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
