/*
 * Gives callers typed access to the five child views of the view_components_field_pass layout,
 * including the visibility_field text view, and to its ConstraintLayout root. inflate builds the
 * tree and passes it to bind. bind resolves each id in a fixed order and throws at the first
 * absent one. The private constructor is reached only when all five views exist.
 */
package module.libraries.widget.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class ViewComponentsFieldPassBinding implements ViewBinding{
    public final @NonNull ConstraintLayout areaField;

    public final @NonNull AppCompatEditText editField;

    public final @NonNull WidgetLabelBodySmall errorField;

    public final @NonNull AppCompatTextView labelField;

    public final @NonNull AppCompatTextView visibilityField;
    /**
     * Returned by getRoot, and the same object that was passed to bind.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Private, so instances exist only after bind has validated every view.
     */
    private ViewComponentsFieldPassBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout areaField, @NonNull AppCompatEditText editField, @NonNull
            WidgetLabelBodySmall errorField, @NonNull AppCompatTextView labelField, @NonNull
            AppCompatTextView visibilityField) {
        this.rootView = rootView;
        this.areaField = areaField;
        this.editField = editField;
        this.errorField = errorField;
        this.labelField = labelField;
        this.visibilityField = visibilityField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentsFieldPassBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root unattached and without container layout parameters.
        return inflate(inflater, null, false);
    }

    @SuppressLint({"ResourceType","LocalSuppress"})
    @NonNull
    public static ViewComponentsFieldPassBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. Attachment, if asked for, is
        // done by the next lines.
        View root = inflater.inflate(R.layout.view_components_field_pass, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent causes a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentsFieldPassBinding bind(@SuppressLint({"RestrictedApi",
            "ResourceType"}) @NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.area_field;
            // Null means absent. A view of another class under this id throws ClassCastException
            // at this assignment.
            ConstraintLayout areaField = ViewBindings.findChildViewById(rootView, id);
            if (areaField == null) {
                break missingId;
            }

            id = R.id.edit_field;
            AppCompatEditText editField = ViewBindings.findChildViewById(rootView, id);
            if (editField == null) {
                break missingId;
            }

            id = R.id.error_field;
            WidgetLabelBodySmall errorField = ViewBindings.findChildViewById(rootView, id);
            if (errorField == null) {
                break missingId;
            }

            id = R.id.label_field;
            AppCompatTextView labelField = ViewBindings.findChildViewById(rootView, id);
            if (labelField == null) {
                break missingId;
            }

            id = R.id.visibility_field;
            AppCompatTextView visibilityField = ViewBindings.findChildViewById(rootView, id);
            if (visibilityField == null) {
                break missingId;
            }

            // Requires the root view to be a ConstraintLayout, or ClassCastException is thrown.
            return new ViewComponentsFieldPassBinding((ConstraintLayout) rootView, areaField,
                    editField, errorField, labelField, visibilityField);
        }
        // id names the first failed lookup. With label_field and visibility_field both missing,
        // this reports label_field, ending in id/label_field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
