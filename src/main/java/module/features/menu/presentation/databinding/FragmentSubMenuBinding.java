/*
 * Binds the fragment_sub_menu layout: a RecyclerView, a SwipeRefreshLayout and a search field
 * widget under a ConstraintLayout root. inflate creates the tree and defers to bind. bind checks
 * the three children in order and returns an instance only when all are found, otherwise throwing
 * with the first missing id.
 */
package module.features.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.menu.presentation.R;
import module.libraries.widget.field.WidgetFieldSearch;

public final class FragmentSubMenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;
    /**
     * Found by its own id in bind; bind does not check how it is nested relative to recyclerView.
     */
    public final SwipeRefreshLayout refresh;
    public final WidgetFieldSearch searchEditText;

    private FragmentSubMenuBinding(
            ConstraintLayout rootView, RecyclerView recyclerView, SwipeRefreshLayout refresh,
            WidgetFieldSearch searchEditText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.searchEditText = searchEditText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSubMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSubMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only supplies layout params and must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_sub_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubMenuBinding bind(View rootView) {
        // Lookups go recycler_view, refresh, search_edit_text; if refresh and search_edit_text are
        // both missing, the message names refresh.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = R.id.refresh;
            SwipeRefreshLayout refresh =
                    (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refresh != null) {
                id = R.id.search_edit_text;
                WidgetFieldSearch searchEditText =
                        (WidgetFieldSearch) ViewBindings.findChildViewById(rootView, id);
                if (searchEditText != null) {
                    // The root is cast to ConstraintLayout here, which throws ClassCastException
                    // if the layout's root is any other type.
                    return new FragmentSubMenuBinding(
                            (ConstraintLayout) rootView, recyclerView, refresh, searchEditText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
