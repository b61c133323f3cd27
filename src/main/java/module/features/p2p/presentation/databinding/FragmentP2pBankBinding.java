/*
 * Binds the views of the fragment_p2p_bank layout: a bank menu row with an image and chevron, a
 * swipe-to-refresh container, a list, a title label and a divider. inflate builds the tree from
 * the layout resource and hands its root to bind. bind looks up seven views by ID in declaration
 * order and fails on the first one absent. The returned object keeps direct references, so callers
 * reach each view through a field rather than searching again. Both entry points funnel into bind,
 * so any change to the layout's IDs or view types needs a matching change here.
 */
package module.features.p2p.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.p2p.presentation.R;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentP2pBankBinding implements ViewBinding {

    /**
     * Root of the inflated layout. The constructor is private, so this is set only through bind,
     * which casts the passed view to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView chevronItem;

    @NonNull
    public final AppCompatImageView imgBank;

    @NonNull
    public final ConstraintLayout menuBank;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final WidgetLabelTitle transactionLabel;

    @NonNull
    public final View viewTransactionCollectionDivider;

    private FragmentP2pBankBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView chevronItem, @NonNull AppCompatImageView imgBank, @NonNull ConstraintLayout menuBank, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh, @NonNull WidgetLabelTitle transactionLabel, @NonNull View viewTransactionCollectionDivider) {
        this.rootView = rootView;
        this.chevronItem = chevronItem;
        this.imgBank = imgBank;
        this.menuBank = menuBank;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
        this.transactionLabel = transactionLabel;
        this.viewTransactionCollectionDivider = viewTransactionCollectionDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentP2pBankBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentP2pBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A given parent only supplies layout
        // parameters, and attaching is done by addView below, so bind receives the layout root
        // either way.
        View root = inflater.inflate(R.layout.fragment_p2p_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentP2pBankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chevron_item;
            // Each lookup's result type comes from the variable it is assigned to. A view with
            // this ID but a different class makes the assignment throw ClassCastException instead
            // of returning null.
            AppCompatImageView chevronItem = ViewBindings.findChildViewById(rootView, id);
            if (chevronItem == null) {
                break missingId;
            }

            id = R.id.img_bank;
            AppCompatImageView imgBank = ViewBindings.findChildViewById(rootView, id);
            if (imgBank == null) {
                break missingId;
            }

            id = R.id.menu_bank;
            ConstraintLayout menuBank = ViewBindings.findChildViewById(rootView, id);
            if (menuBank == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.transaction_label;
            WidgetLabelTitle transactionLabel = ViewBindings.findChildViewById(rootView, id);
            if (transactionLabel == null) {
                break missingId;
            }

            id = R.id.view_transaction_collection_divider;
            View viewTransactionCollectionDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewTransactionCollectionDivider == null) {
                break missingId;
            }

            return new FragmentP2pBankBinding((ConstraintLayout) rootView, chevronItem, imgBank,
                    menuBank, recyclerView, refresh, transactionLabel, viewTransactionCollectionDivider);
        }
        // Reached only through a break, with id still holding the first absent view's ID.
        // getResourceName turns it into a name of the form package:id/entry. For example, when
        // chevron_item, img_bank and menu_bank are found but recycler_view is not, the name ends
        // in id/recycler_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
