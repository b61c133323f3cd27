/*
 * Binds the payment method collection screen: an add button, a list and the pull-to-refresh
 * layout. Both inflate overloads end in bind, which finds the three views in order and casts the
 * root, returning a binding only when all are present; otherwise it throws, naming the first
 * missing view.
 */
package module.features.paymentmethod.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.paymentmethod.presentation.R;

public final class PaymentMethodCollectionFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatButton viewAddPaymentMethodButton;
    public final RecyclerView viewCollectionRecyclerview;
    public final SwipeRefreshLayout viewCollectionSwipeRefreshLayout;

    /**
     * Only bind calls this, so each argument is already known to be non-null.
     */
    private PaymentMethodCollectionFragmentBinding(ConstraintLayout constraintLayoutRootview, AppCompatButton appCompatButtonViewaddpaymentmethodbutton, RecyclerView recyclerViewViewcollectionrecyclerview, SwipeRefreshLayout swipeRefreshLayoutViewcollectionswiperefreshlayout) {
        this.rootView = constraintLayoutRootview;
        this.viewAddPaymentMethodButton = appCompatButtonViewaddpaymentmethodbutton;
        this.viewCollectionRecyclerview = recyclerViewViewcollectionrecyclerview;
        this.viewCollectionSwipeRefreshLayout = swipeRefreshLayoutViewcollectionswiperefreshlayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach; the caller adds the root.
     */
    public static PaymentMethodCollectionFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation, so z true with a null viewGroup throws
     * NullPointerException before bind runs.
     */
    public static PaymentMethodCollectionFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.payment_method_collection_fragment, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * The button is looked up first, then the RecyclerView, then the SwipeRefreshLayout; each
     * nested check runs only after the previous view was found.
     */
    public static PaymentMethodCollectionFragmentBinding bind(View view) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = R.id.view_add_payment_method_button;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (appCompatButton != null) {
            id = R.id.view_collection_recyclerview;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.view_collection_swipe_refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (swipeRefreshLayout != null) {
                    return new PaymentMethodCollectionFragmentBinding((ConstraintLayout) view, appCompatButton, recyclerView, swipeRefreshLayout);
                }
            }
        }
        // Example: with the button and list present but the refresh layout missing, id is
        // view_collection_swipe_refresh_layout when this line runs.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
