/*
 * Binds the fragment_menu_more layout: a chip group inside a horizontal scroll container, a
 * category RecyclerView and two margin views, all under a ConstraintLayout root. inflate builds
 * the tree and hands its root to bind. bind looks up five children in a fixed order and stops at
 * the first one that is absent, so an instance exists only when all five are present.
 */
package module.features.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.menu.presentation.R;
import module.libraries.widget.chip.WidgetChipGroup;

public final class FragmentMenuMoreBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final WidgetChipGroup chipGroup;
    /**
     * Same object as rootView; the layout's root is exposed under this name as well.
     */
    public final ConstraintLayout container;
    public final HorizontalScrollView containerChip;
    public final RecyclerView recycleCategory;
    /**
     * Typed as plain View, so bind applies no cast to either margin view.
     */
    public final View viewMarginLeft;
    public final View viewMarginRight;

    private FragmentMenuMoreBinding(
            ConstraintLayout rootView, WidgetChipGroup chipGroup, ConstraintLayout container,
            HorizontalScrollView containerChip, RecyclerView recycleCategory, View viewMarginLeft, View viewMarginRight) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
        this.container = container;
        this.containerChip = containerChip;
        this.recycleCategory = recycleCategory;
        this.viewMarginLeft = viewMarginLeft;
        this.viewMarginRight = viewMarginRight;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMenuMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMenuMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent only providing layout params; the root is added to
        // parent below, which must then be non-null.
        View root = inflater.inflate(R.layout.fragment_menu_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMenuMoreBinding bind(View rootView) {
        // The order chip_group, container_chip, recycle_category, view_margin_left,
        // view_margin_right decides which id the exception reports when several views are missing.
        int id = R.id.chip_group;
        WidgetChipGroup chipGroup = (WidgetChipGroup) ViewBindings.findChildViewById(rootView, id);
        if (chipGroup != null) {
            // The root itself is the container, so it is cast rather than looked up; this happens
            // only after chip_group is found, so a missing chip group fails before any cast.
            ConstraintLayout container = (ConstraintLayout) rootView;
            id = R.id.container_chip;
            HorizontalScrollView containerChip =
                    (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
            if (containerChip != null) {
                id = R.id.recycle_category;
                RecyclerView recycleCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recycleCategory != null) {
                    id = R.id.view_margin_left;
                    View viewMarginLeft = ViewBindings.findChildViewById(rootView, id);
                    if (viewMarginLeft != null) {
                        id = R.id.view_margin_right;
                        View viewMarginRight = ViewBindings.findChildViewById(rootView, id);
                        if (viewMarginRight != null) {
                            // container is passed twice, once as the root and once as the
                            // container field.
                            return new FragmentMenuMoreBinding(
                                    container,
                                    chipGroup,
                                    container,
                                    containerChip,
                                    recycleCategory,
                                    viewMarginLeft,
                                    viewMarginRight);
                        }
                    }
                }
            }
        }
        // id holds the last id tried, which is the first missing one; for example, if
        // recycle_category is absent, the message names it and the margin views are never checked.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
