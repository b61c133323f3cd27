/*
 * Holds typed references to the views of the activity_base_qr layout: a ConstraintLayout root with
 * an app toolbar, a center toolbar and a fragment container. inflate creates the view tree and
 * hands it to bind. bind looks up each required child by id and fails with the missing resource
 * name if any child is absent. Instances are only made by bind after every lookup succeeds, so
 * none of the public fields is null.
 */
package module.features.qrgenerate.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.qrgenerate.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityBaseQrBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetAppToolbar areaAppBarLayout;

  public final FragmentContainerView fragmentContainer;

  public final WidgetCenterToolbar toolbarSupport;

  private ActivityBaseQrBinding(ConstraintLayout rootView,
      WidgetAppToolbar areaAppBarLayout,
      FragmentContainerView fragmentContainer,
      WidgetCenterToolbar toolbarSupport) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.fragmentContainer = fragmentContainer;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityBaseQrBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityBaseQrBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view manually afterwards, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id that is not found. The root view must itself
   * be a ConstraintLayout, or the cast below fails with ClassCastException.
   */
  public static ActivityBaseQrBinding bind(View rootView) {
    // Any missing child view breaks out with its id to report the resource name.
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

      // Reached only when all three lookups succeeded.
      return new ActivityBaseQrBinding((ConstraintLayout) rootView, areaAppBarLayout,
          fragmentContainer, toolbarSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
