/*
 * Binds the holder_category layout, whose ConstraintLayout root is exposed both as the root and as
 * container, alongside a RecyclerView and a title label. bind casts the root first, then requires
 * recycle_menu and text_category in that order. Either inflate overload ends in bind, so both
 * paths share the same checks.
 */
package module.features.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.menu.presentation.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class HolderCategoryBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView.
     */
    public final ConstraintLayout container;
    public final RecyclerView recycleMenu;
    public final WidgetLabelTitle textCategory;

    private HolderCategoryBinding(
            ConstraintLayout rootView, ConstraintLayout container, RecyclerView recycleMenu,
            WidgetLabelTitle textCategory) {
        this.rootView = rootView;
        this.container = container;
        this.recycleMenu = recycleMenu;
        this.textCategory = textCategory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HolderCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent giving only layout params; it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.holder_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderCategoryBinding bind(View rootView) {
        // The cast happens before any lookup, so a root of another type fails with
        // ClassCastException even when both children exist.
        ConstraintLayout container = (ConstraintLayout) rootView;
        int id = R.id.recycle_menu;
        RecyclerView recycleMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recycleMenu != null) {
            id = R.id.text_category;
            WidgetLabelTitle textCategory =
                    (WidgetLabelTitle) ViewBindings.findChildViewById(rootView, id);
            if (textCategory != null) {
                // container fills both the rootView and container parameters.
                return new HolderCategoryBinding(container, container, recycleMenu, textCategory);
            }
        }
        // If recycle_menu is missing, the message names recycle_menu and text_category is never
        // looked up.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
