/*
 * Binds the view_template_reference layout: a body label and a small body label inside a
 * LinearLayout root. Both inflate overloads inflate without attaching, optionally add the root to
 * the parent, and then call bind. bind looks up form_key, then form_value, and throws naming the
 * first one it cannot find.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class ViewTemplateReferenceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WidgetLabelBody formKey;

    @NonNull
    public final WidgetLabelBodySmall formValue;

    private ViewTemplateReferenceBinding(@NonNull LinearLayout rootView,
                                         @NonNull WidgetLabelBody formKey, @NonNull WidgetLabelBodySmall formValue) {
        this.rootView = rootView;
        this.formKey = formKey;
        this.formValue = formValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplateReferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplateReferenceBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here; the parent, if any, only determines layout parameters until the
        // addView below.
        View root = inflater.inflate(R.layout.view_template_reference, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplateReferenceBinding bind(@NonNull View rootView) {
        int id;
        // If form_key is missing, form_value is never looked up, and the message names form_key
        // only.
        missingId: {
            id = R.id.form_key;
            WidgetLabelBody formKey = ViewBindings.findChildViewById(rootView, id);
            if (formKey == null) {
                break missingId;
            }

            id = R.id.form_value;
            WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
            if (formValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ViewTemplateReferenceBinding((LinearLayout) rootView, formKey, formValue);
        }
        // getResourceName turns id, the ID that failed, into a package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
