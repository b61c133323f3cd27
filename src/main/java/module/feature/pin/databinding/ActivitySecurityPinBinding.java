/*
 * Exposes the views of the activity_security_pin layout as typed final fields. inflate produces
 * the unattached tree, attaches it to a parent when requested, and hands the root to bind. bind
 * finds each required child by id in a fixed order and returns an instance holding them. If any
 * lookup fails, it throws and names the first absent id. Because the constructor is private, every
 * instance passes through bind's checks.
 */
package module.feature.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pin.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivitySecurityPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  /**
   * No lookup is done for this field; it is the root cast to ConstraintLayout and is identical to
   * what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  private ActivitySecurityPinBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySecurityPinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-based layout params are created, so the root's layout attributes
    // do not take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, while a given parent still
    // provides layout params. Attaching is handled by the next step.
    View root = inflater.inflate(R.layout.activity_security_pin, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityPinBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.area_app_bar_layout;
      // A null result from findChildViewById means the child is absent, so control leaves the
      // block with id pointing at it.
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      // This throws ClassCastException if the inflated root is some other view type.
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

      return new ActivitySecurityPinBinding((ConstraintLayout) rootView, areaAppBarLayout,
          container, navHostFragment, toolbarSupport);
    }
    // If nav_host_fragment is missing, for instance, id is R.id.nav_host_fragment and the message
    // shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
