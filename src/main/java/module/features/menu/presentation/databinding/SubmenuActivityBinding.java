/*
 * Binds the submenu_activity layout: an app toolbar, a center toolbar and a fragment container
 * view under a ConstraintLayout root that is also exposed as container. bind requires
 * area_app_bar_layout, then casts the root, then requires toolbar_support and
 * transaction_nav_host_fragment. The first missing id ends the chain with an exception, so any
 * returned instance has every field set.
 */
package module.features.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.menu.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class SubmenuActivityBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final WidgetAppToolbar areaAppBarLayout;
    /**
     * Same object as rootView.
     */
    public final ConstraintLayout container;
    public final WidgetCenterToolbar toolbarSupport;
    public final FragmentContainerView transactionNavHostFragment;

    private SubmenuActivityBinding(
            ConstraintLayout rootView, WidgetAppToolbar areaAppBarLayout, ConstraintLayout container,
            WidgetCenterToolbar toolbarSupport, FragmentContainerView transactionNavHostFragment) {
        this.rootView = rootView;
        this.areaAppBarLayout = areaAppBarLayout;
        this.container = container;
        this.toolbarSupport = toolbarSupport;
        this.transactionNavHostFragment = transactionNavHostFragment;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SubmenuActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SubmenuActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent lending only layout params; it must be non-null when
        // attachToParent is true, because the root is added to it below.
        View root = inflater.inflate(R.layout.submenu_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SubmenuActivityBinding bind(View rootView) {
        // The lookup order fixes which id is reported; for example, when both toolbars are absent,
        // the message names area_app_bar_layout.
        int id = R.id.area_app_bar_layout;
        WidgetAppToolbar areaAppBarLayout = (WidgetAppToolbar) ViewBindings.findChildViewById(rootView, id);
        if (areaAppBarLayout != null) {
            // The cast comes after the app toolbar is found, so a missing app toolbar is reported
            // before a wrong root type.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.toolbar_support;
            WidgetCenterToolbar toolbarSupport =
                    (WidgetCenterToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarSupport != null) {
                id = R.id.transaction_nav_host_fragment;
                FragmentContainerView transactionNavHostFragment =
                        (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                if (transactionNavHostFragment != null) {
                    // container serves as both the root and the container field.
                    return new SubmenuActivityBinding(
                            container,
                            areaAppBarLayout,
                            container,
                            toolbarSupport,
                            transactionNavHostFragment);
                }
            }
        }
        // Reached only after a null lookup, while id still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
