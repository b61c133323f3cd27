/*
 * Binds the view_template_status layout: a guideline and two subtitle labels under a
 * ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add the root
 * to the parent, and then call bind. bind requires form_guideline, form_key and form_value in that
 * order and throws naming the first one absent, so a returned binding has all three.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewTemplateStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The guideline is held as a required reference, so a layout without form_guideline fails in
     * bind even though the labels are present.
     */
    @NonNull
    public final Guideline formGuideline;

    @NonNull
    public final WidgetLabelSubtitle formKey;

    @NonNull
    public final WidgetLabelSubtitle formValue;

    private ViewTemplateStatusBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull Guideline formGuideline, @NonNull WidgetLabelSubtitle formKey,
                                      @NonNull WidgetLabelSubtitle formValue) {
        this.rootView = rootView;
        this.formGuideline = formGuideline;
        this.formKey = formKey;
        this.formValue = formValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplateStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false leaves the root detached and without parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplateStatusBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the parent only contributes layout parameters until addView runs.
        View root = inflater.inflate(R.layout.view_template_status, parent, false);
        // addView needs a non-null parent; otherwise this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplateStatusBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of the block, leaving the failed ID in id for the message.
        missingId: {
            id = R.id.form_guideline;
            Guideline formGuideline = ViewBindings.findChildViewById(rootView, id);
            if (formGuideline == null) {
                break missingId;
            }

            id = R.id.form_key;
            WidgetLabelSubtitle formKey = ViewBindings.findChildViewById(rootView, id);
            if (formKey == null) {
                break missingId;
            }

            id = R.id.form_value;
            WidgetLabelSubtitle formValue = ViewBindings.findChildViewById(rootView, id);
            if (formValue == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other root type.
            return new ViewTemplateStatusBinding((ConstraintLayout) rootView, formGuideline, formKey,
                    formValue);
        }
        // getResourceName gives the package:id/name form of the missing ID, such as one ending in
        // id/form_key.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
