/*
 * Holds typed references to the views of the register activity layout: the root ConstraintLayout,
 * two toolbars and a fragment container. inflate() builds the layout and passes its root to
 * bind(). bind() looks up each required child by id and throws a NullPointerException naming the
 * first one it cannot find. The private constructor means a binding can come only from these
 * static methods.
 */
package module.feature.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.register.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FragmentContainerView registerNavHostFragment;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull ConstraintLayout container,
      @NonNull FragmentContainerView registerNavHostFragment,
      @NonNull WidgetCenterToolbar toolbarSupport) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.container = container;
    this.registerNavHostFragment = registerNavHostFragment;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so its size
    // comes from whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach. With true it would return the parent, and bind() would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      // The container is the root itself, taken by cast rather than by lookup, because
      // findChildViewById searches only below the root.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.register_nav_host_fragment;
      FragmentContainerView registerNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (registerNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ConstraintLayout) rootView, areaAppBarLayout, container,
          registerNavHostFragment, toolbarSupport);
    }
    // getResourceName gives the full package:id/entry name, so a missing toolbar_support is
    // reported with an id/toolbar_support suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
