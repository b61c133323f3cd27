/*
 * Binds the view_template_payment_method_selection layout, whose ConstraintLayout root holds one
 * RecyclerView. The inflate overloads inflate without attaching, optionally call addView on the
 * parent, and pass the root to bind. bind requires that RecyclerView to be present, throwing with
 * its resource name if it is not.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;

public final class ViewTemplatePaymentMethodSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCellPaymentMethod;

    private ViewTemplatePaymentMethodSelectionBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull RecyclerView rvCellPaymentMethod) {
        this.rootView = rootView;
        this.rvCellPaymentMethod = rvCellPaymentMethod;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplatePaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplatePaymentMethodSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so that attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.view_template_payment_method_selection, parent, false);
        // Attaching requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplatePaymentMethodSelectionBinding bind(@NonNull View rootView) {
        int id;
        // The single lookup still uses the labeled-block pattern, so a failure leaves id set to
        // rv_cell_payment_method for the message.
        missingId: {
            id = R.id.rv_cell_payment_method;
            RecyclerView rvCellPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (rvCellPaymentMethod == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other root type.
            return new ViewTemplatePaymentMethodSelectionBinding((ConstraintLayout) rootView,
                    rvCellPaymentMethod);
        }
        // getResourceName converts the numeric ID into a package:id/name string for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
