/*
 * Binds the fragment_base layout's two buttons to typed fields under a ConstraintLayout root.
 * inflate builds the view tree and passes its root to bind. bind checks the list button first and
 * the more button second, and builds an instance only when both exist.
 */
package module.features.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.menu.presentation.R;

public final class FragmentBaseBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatButton buttonMenuList;
    public final AppCompatButton buttonMenuMore;

    private FragmentBaseBinding(
            ConstraintLayout rootView, AppCompatButton buttonMenuList, AppCompatButton buttonMenuMore) {
        this.rootView = rootView;
        this.buttonMenuList = buttonMenuList;
        this.buttonMenuMore = buttonMenuMore;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent lending only layout params; if attachToParent is
        // true, parent must be non-null because the root is added to it next.
        View root = inflater.inflate(R.layout.fragment_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentBaseBinding bind(View rootView) {
        // Lookups run in a fixed order and id tracks the current one, so a layout missing both
        // buttons reports button_menu_list, not button_menu_more.
        int id = R.id.button_menu_list;
        AppCompatButton buttonMenuList = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (buttonMenuList != null) {
            id = R.id.button_menu_more;
            AppCompatButton buttonMenuMore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonMenuMore != null) {
                // The root is cast only here, so a root of another type fails with
                // ClassCastException only after both buttons were found.
                return new FragmentBaseBinding((ConstraintLayout) rootView, buttonMenuList, buttonMenuMore);
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
