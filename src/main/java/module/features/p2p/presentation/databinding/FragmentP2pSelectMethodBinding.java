/*
 * Binds the views of the fragment_p2p_select_method layout, a title label and a list, into typed
 * fields. inflate builds the tree from the layout resource and passes the root to bind, which
 * resolves the two views by ID and throws naming the first one absent.
 */
package module.features.p2p.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.p2p.presentation.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentP2pSelectMethodBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    @NonNull
    public final WidgetLabelTitle labelSelectMethod;

    @NonNull
    public final RecyclerView rvMenu;

    private FragmentP2pSelectMethodBinding(@NonNull ConstraintLayout rootView, @NonNull WidgetLabelTitle labelSelectMethod, @NonNull RecyclerView rvMenu) {
        this.rootView = rootView;
        this.labelSelectMethod = labelSelectMethod;
        this.rvMenu = rvMenu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentP2pSelectMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentP2pSelectMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never left to the inflater. The root is added to parent afterwards only
        // when requested, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.fragment_p2p_select_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentP2pSelectMethodBinding bind(@NonNull View rootView) {
        int id;
        // Order matters for the error. If both views are absent, id still equals
        // R.id.label_select_method at the break, so only that name is reported.
        missingId: {
            id = R.id.label_select_method;
            WidgetLabelTitle labelSelectMethod = ViewBindings.findChildViewById(rootView, id);
            if (labelSelectMethod == null) {
                break missingId;
            }

            id = R.id.rv_menu;
            RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
            if (rvMenu == null) {
                break missingId;
            }

            return new FragmentP2pSelectMethodBinding((ConstraintLayout) rootView, labelSelectMethod,
                    rvMenu);
        }
        // Reached only by a break. The NullPointerException carries the resource name of the view
        // that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
