/*
 * Wraps the fragment_menu_list layout, whose one required child is the RecyclerView exposed as
 * rvMenu. inflate creates the tree, and bind checks for that view before building the instance.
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

public final class FragmentMenuListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView rvMenu;

    private FragmentMenuListBinding(ConstraintLayout rootView, RecyclerView rvMenu) {
        this.rootView = rootView;
        this.rvMenu = rvMenu;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentMenuListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMenuListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true the parent must be non-null,
        // since the root is added to it next.
        View root = inflater.inflate(R.layout.fragment_menu_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMenuListBinding bind(View rootView) {
        int id = R.id.rv_menu;
        RecyclerView rvMenu = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        // With a single required view the check is flat rather than nested; a missing rv_menu
        // fails at once with its resource name in the message.
        if (rvMenu == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentMenuListBinding((ConstraintLayout) rootView, rvMenu);
    }
}
