/*
 * Binds the view_template_payment_method layout: a ConstraintLayout root holding a subtitle label,
 * an image view, a small title label and a small body label. Either inflate overload inflates the
 * layout without attaching it, attaches it by hand if asked, and then calls bind. bind resolves
 * the four children in a fixed order and stops at the first missing one. A binding is only created
 * once every child has been found.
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
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewTemplatePaymentMethodBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WidgetLabelSubtitle formAdditionalValue;

    @NonNull
    public final AppCompatImageView formIcon;

    @NonNull
    public final WidgetLabelTitleSmall formKey;

    @NonNull
    public final WidgetLabelBodySmall formValue;

    private ViewTemplatePaymentMethodBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull WidgetLabelSubtitle formAdditionalValue, @NonNull AppCompatImageView formIcon,
                                             @NonNull WidgetLabelTitleSmall formKey, @NonNull WidgetLabelBodySmall formValue) {
        this.rootView = rootView;
        this.formAdditionalValue = formAdditionalValue;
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
    public static ViewTemplatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without parent layout parameters; use the three-argument
        // overload to measure against a real parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; the parent argument only shapes the root's
        // layout parameters.
        View root = inflater.inflate(R.layout.view_template_payment_method, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplatePaymentMethodBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order: form_additional_value, form_icon, form_key, form_value. If
        // form_icon and form_value are both absent, only form_icon is reported, because it is
        // checked first.
        missingId: {
            id = R.id.form_additional_value;
            WidgetLabelSubtitle formAdditionalValue = ViewBindings.findChildViewById(rootView, id);
            if (formAdditionalValue == null) {
                break missingId;
            }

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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all four lookups have already succeeded.
            return new ViewTemplatePaymentMethodBinding((ConstraintLayout) rootView, formAdditionalValue,
                    formIcon, formKey, formValue);
        }
        // id holds the ID of the failed lookup, so the message names exactly the child that was
        // not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
