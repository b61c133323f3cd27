/*
 * Binds the Sharia activity layout to typed view references. inflate builds the view tree from
 * R.layout.activity_sharia and hands it to bind, which looks up each required child by id and
 * constructs the binding only if all of them are found. The root is a ConstraintLayout that also
 * serves as the container field, so getRoot and container return the same object. A missing child
 * ends in a NullPointerException that names the absent resource, so a binding never holds a null
 * view.
 */
package module.feature.sharia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.sharia.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityShariaBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot; the same reference is stored in
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  private ActivityShariaBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView navHostFragment,
      @NonNull WidgetCenterToolbar toolbarSupport) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.container = container;
    this.navHostFragment = navHostFragment;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShariaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no layout parameters to apply and nothing is
    // attached; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShariaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters, and attaching is done explicitly
    // below; calling with attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sharia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShariaBinding bind(@NonNull View rootView) {
    // A missing child view breaks out so its resource name can be reported.
    int id;
    // Lookups run in field order, and id always holds the id of the lookup just tried, so after a
    // break it names the first missing view. For example, if toolbar_support is absent, id is
    // R.id.toolbar_support and the message ends with a name of the form
    // package:id/toolbar_support.
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      // The root itself is the container, so this step needs no lookup and cannot break out; the
      // cast throws ClassCastException if the layout root is not a ConstraintLayout.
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

      return new ActivityShariaBinding((ConstraintLayout) rootView, areaAppBarLayout, container,
          navHostFragment, toolbarSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
