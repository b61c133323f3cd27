/*
 * Binds the payment method screen layout, which holds an app bar, a toolbar and a fragment
 * container. inflate passes the inflated root to bind, which requires all three views and a
 * ConstraintLayout root; a binding is returned only when every check passes, so its fields are
 * never null.
 */
package module.features.paymentmethod.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.paymentmethod.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class PaymentMethodActivityBinding implements ViewBinding {
    public final WidgetAppToolbar areaAppBarLayout;
    public final FragmentContainerView fragmentContainerPaymentMethod;
    private final ConstraintLayout rootView;
    public final WidgetCenterToolbar toolbarSupport;

    /**
     * Reached only from bind, once all three views were found.
     */
    private PaymentMethodActivityBinding(ConstraintLayout constraintLayoutRootview, WidgetAppToolbar widgetAppToolbarAreaappbarlayout, FragmentContainerView fragmentContainerViewFragmentcontainerpaymentmethod, WidgetCenterToolbar widgetCentertoolbarToolbarsupport) {
        this.rootView = constraintLayoutRootview;
        this.areaAppBarLayout = widgetAppToolbarAreaappbarlayout;
        this.fragmentContainerPaymentMethod = fragmentContainerViewFragmentcontainerpaymentmethod;
        this.toolbarSupport = widgetCentertoolbarToolbarsupport;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PaymentMethodActivityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z true needs a non-null viewGroup; the root is added only after inflation with attachToRoot
     * false, so the method returns the root rather than viewGroup.
     */
    public static PaymentMethodActivityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.payment_method_activity, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Looks up the app bar, then the fragment container, then the toolbar; a null result at any
     * step skips the rest.
     */
    public static PaymentMethodActivityBinding bind(View view) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = R.id.area_app_bar_layout;
        WidgetAppToolbar widgetAppToolbar = (WidgetAppToolbar) ViewBindings.findChildViewById(view, id);
        if (widgetAppToolbar != null) {
            id = R.id.fragment_container_payment_method;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (fragmentContainerView != null) {
                id = R.id.toolbar_support;
                WidgetCenterToolbar widgetCenterToolbar = (WidgetCenterToolbar) ViewBindings.findChildViewById(view, id);
                if (widgetCenterToolbar != null) {
                    return new PaymentMethodActivityBinding((ConstraintLayout) view, widgetAppToolbar, fragmentContainerView, widgetCenterToolbar);
                }
            }
        }
        // If the app bar is found but fragment_container_payment_method is not, id still holds
        // that container's id and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
