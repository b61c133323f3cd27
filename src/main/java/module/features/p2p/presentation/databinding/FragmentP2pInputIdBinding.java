/*
 * Binds the views of the fragment_p2p_input_id layout: a phone-number field, a solid next button,
 * a list inside a swipe-to-refresh container, a title label and a divider. inflate builds the tree
 * from the layout resource and passes the root to bind. bind resolves six views by ID in a fixed
 * order and returns a holder only when each one is present. Whichever entry point is used, the
 * lookups and the failure rule are the same, and the holder never searches the tree again.
 */
package module.features.p2p.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.p2p.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.field.WidgetFieldPhone;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentP2pInputIdBinding implements ViewBinding {

    /**
     * Set only by bind, whose cast requires the layout's top element to be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final WidgetFieldPhone inputCustomerNumber;

    @NonNull
    public final WidgetButtonSolid nextButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final WidgetLabelTitle transactionLabel;

    @NonNull
    public final View viewTransactionCollectionDivider;

    private FragmentP2pInputIdBinding(@NonNull ConstraintLayout rootView, @NonNull WidgetFieldPhone inputCustomerNumber, @NonNull WidgetButtonSolid nextButton, @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh, @NonNull WidgetLabelTitle transactionLabel, @NonNull View viewTransactionCollectionDivider) {
        this.rootView = rootView;
        this.inputCustomerNumber = inputCustomerNumber;
        this.nextButton = nextButton;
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
    public static FragmentP2pInputIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentP2pInputIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent only shapes layout
        // parameters. Actual attachment is the separate addView step, done only when requested.
        View root = inflater.inflate(R.layout.fragment_p2p_input_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentP2pInputIdBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so the failure path can report which view was absent. It is
        // reassigned before every lookup, which is why the report names the first failure and not
        // a later one.
        int id;
        missingId: {
            id = R.id.input_customer_number;
            // findChildViewById returns null when no view with this ID is found under rootView,
            // which triggers the break. A view of another class fails the assignment with
            // ClassCastException instead.
            WidgetFieldPhone inputCustomerNumber = ViewBindings.findChildViewById(rootView, id);
            if (inputCustomerNumber == null) {
                break missingId;
            }

            id = R.id.next_button;
            WidgetButtonSolid nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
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

            return new FragmentP2pInputIdBinding((ConstraintLayout) rootView, inputCustomerNumber,
                    nextButton, recyclerView, refresh, transactionLabel,
                    viewTransactionCollectionDivider);
        }
        // Runs only after a break. Example: with input_customer_number and next_button found but
        // recycler_view absent, the message ends with the resource name of recycler_view, and the
        // later IDs are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
