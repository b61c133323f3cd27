/*
 * Binds the menu_item layout, a RelativeLayout root holding one Button; unlike the other bindings
 * in this package, getRoot and the root cast use RelativeLayout.
 */
package module.features.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.menu.presentation.R;

public final class MenuItemBinding implements ViewBinding {
    /**
     * bind casts to RelativeLayout, so the layout's root must be one.
     */
    private final RelativeLayout rootView;

    public final Button menuItem;

    private MenuItemBinding(RelativeLayout rootView, Button menuItem) {
        this.rootView = rootView;
        this.menuItem = menuItem;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MenuItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MenuItemBinding bind(View rootView) {
        int id = R.id.menu_item;
        Button menuItem = (Button) ViewBindings.findChildViewById(rootView, id);
        // With only one required view, a null lookup throws at once with menu_item's resource
        // name.
        if (menuItem == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return new MenuItemBinding((RelativeLayout) rootView, menuItem);
    }
}
