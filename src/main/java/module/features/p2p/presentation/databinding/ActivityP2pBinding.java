/*
 * Binds the views of the activity_p2p layout into typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up four child views by ID in a fixed order
 * and wraps them together with the root. Both entry points end in bind, so the same lookups and
 * the same failure rule apply, and the finished object never searches the tree again.
 */
package module.features.p2p.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.p2p.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;
import module.template.collection.balance.BalanceBarTemplate;

public final class ActivityP2pBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the root to ConstraintLayout, so the layout's top element
     * must be one.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final WidgetAppToolbar areaAppBarLayout;

    @NonNull
    public final BalanceBarTemplate toolbarBalanceAll;

    @NonNull
    public final WidgetCenterToolbar toolbarSupport;

    @NonNull
    public final FragmentContainerView transactionNavHostFragment;

    private ActivityP2pBinding(@NonNull ConstraintLayout rootView, @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull BalanceBarTemplate toolbarBalanceAll, @NonNull WidgetCenterToolbar toolbarSupport, @NonNull FragmentContainerView transactionNavHostFragment) {
        this.rootView = rootView;
        this.areaAppBarLayout = areaAppBarLayout;
        this.toolbarBalanceAll = toolbarBalanceAll;
        this.toolbarSupport = toolbarSupport;
        this.transactionNavHostFragment = transactionNavHostFragment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityP2pBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityP2pBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_p2p, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityP2pBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the exception below names the first absent
        // view. For example, if toolbar_support is absent, the first two lookups succeed, id
        // equals R.id.toolbar_support at the break, and the message ends with its resource name.
        int id;
        missingId: {
            id = R.id.area_app_bar_layout;
            WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (areaAppBarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_balance_all;
            BalanceBarTemplate toolbarBalanceAll = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBalanceAll == null) {
                break missingId;
            }

            id = R.id.toolbar_support;
            WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
            if (toolbarSupport == null) {
                break missingId;
            }

            id = R.id.transaction_nav_host_fragment;
            FragmentContainerView transactionNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (transactionNavHostFragment == null) {
                break missingId;
            }

            return new ActivityP2pBinding((ConstraintLayout) rootView, areaAppBarLayout,
                    toolbarBalanceAll, toolbarSupport, transactionNavHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
