/*
 * Binds the view_template_payment_source layout: an image view, a small title label and a small
 * body label under a ConstraintLayout root. Callers inflate through either overload, both of which
 * delegate to bind, or call bind on an existing view. bind checks form_icon, form_key and
 * form_value in that order and throws on the first one that is absent.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewTemplatePaymentSourceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView formIcon;

    @NonNull
    public final WidgetLabelTitleSmall formKey;

    @NonNull
    public final WidgetLabelBodySmall formValue;

    private ViewTemplatePaymentSourceBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull AppCompatImageView formIcon, @NonNull WidgetLabelTitleSmall formKey,
                                             @NonNull WidgetLabelBodySmall formValue) {
        this.rootView = rootView;
        this.formIcon = formIcon;
        this.formKey = formKey;
        this.formValue = formValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplatePaymentSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false yields a root that is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplatePaymentSourceBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only contributes layout parameters
        // here.
        View root = inflater.inflate(R.layout.view_template_payment_source, parent, false);
        // addView needs a non-null parent; attachToParent true with a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplatePaymentSourceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup breaks to the shared error path below on null, keeping in id the ID that
        // failed.
        missingId: {
            id = R.id.form_icon;
            AppCompatImageView formIcon = ViewBindings.findChildViewById(rootView, id);
            if (formIcon == null) {
                break missingId;
            }

            id = R.id.form_key;
            WidgetLabelTitleSmall formKey = ViewBindings.findChildViewById(rootView, id);
            if (formKey == null) {
                break missingId;
            }

            id = R.id.form_value;
            WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
            if (formValue == null) {
                break missingId;
            }

            // The cast to ConstraintLayout fails with ClassCastException if the layout root is of
            // another type.
            return new ViewTemplatePaymentSourceBinding((ConstraintLayout) rootView, formIcon, formKey,
                    formValue);
        }
        // Only reachable by a break, so id is always the missing child's ID when its name is
        // resolved here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
