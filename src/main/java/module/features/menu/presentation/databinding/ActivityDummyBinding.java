/*
 * Holds typed references to the views of the activity_dummy layout: an app toolbar, a center
 * toolbar and a fragment container under a ConstraintLayout root. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child in turn and calls
 * the private constructor only when all three are found, so every public field is non-null once an
 * instance exists.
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

public final class ActivityDummyBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind means the layout's top view must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final WidgetAppToolbar areaAppBarLayout;
    public final FragmentContainerView fragmentContainer;
    public final WidgetCenterToolbar toolbarSupport;

    private ActivityDummyBinding(
            ConstraintLayout rootView, WidgetAppToolbar areaAppBarLayout, FragmentContainerView fragmentContainer,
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

    public static ActivityDummyBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ActivityDummyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; a given parent only supplies layout
        // params. Attaching is decided just below, and when attachToParent is true the parent must
        // be non-null because the root is added to it.
        View root = inflater.inflate(R.layout.activity_dummy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDummyBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failed lookup it still holds the id of
        // the first missing view; for example, a missing fragment_container leaves id at
        // R.id.fragment_container, and the message names that resource.
        int id = R.id.area_app_bar_layout;
        WidgetAppToolbar areaAppBarLayout = (WidgetAppToolbar) ViewBindings.findChildViewById(rootView, id);
        if (areaAppBarLayout != null) {
            id = R.id.fragment_container;
            FragmentContainerView fragmentContainer =
                    (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer != null) {
                id = R.id.toolbar_support;
                WidgetCenterToolbar toolbarSupport =
                        (WidgetCenterToolbar) ViewBindings.findChildViewById(rootView, id);
                if (toolbarSupport != null) {
                    return new ActivityDummyBinding(
                            (ConstraintLayout) rootView,
                            areaAppBarLayout,
                            fragmentContainer,
                            toolbarSupport);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
