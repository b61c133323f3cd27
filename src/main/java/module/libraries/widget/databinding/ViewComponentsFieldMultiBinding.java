/*
 * Gives callers typed access to the seven child views of the view_components_field_multi layout
 * and to its ConstraintLayout root. The inflate overloads create the tree and call bind. bind
 * resolves area, clear, counter, edit, error, icon and label in that order. A missing view ends
 * the lookups and raises an exception naming it, so callers never see a binding with absent views.
 */
package module.libraries.widget.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class ViewComponentsFieldMultiBinding implements ViewBinding{
    public final @NonNull ConstraintLayout areaField;

    public final @NonNull AppCompatImageView clearField;

    public final @NonNull WidgetLabelBodySmall counterField;

    public final @NonNull AppCompatEditText editField;

    public final @NonNull WidgetLabelBodySmall errorField;

    public final @NonNull AppCompatImageView iconField;

    public final @NonNull AppCompatTextView labelField;
    /**
     * The view that bind received, returned as-is by getRoot.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Only bind calls this, after confirming each view is present.
     */
    private ViewComponentsFieldMultiBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout areaField, @NonNull AppCompatImageView clearField, @NonNull
            WidgetLabelBodySmall counterField, @NonNull AppCompatEditText editField,
            @NonNull WidgetLabelBodySmall errorField, @NonNull AppCompatImageView iconField,
            @NonNull AppCompatTextView labelField) {
        this.rootView = rootView;
        this.areaField = areaField;
        this.clearField = clearField;
        this.counterField = counterField;
        this.editField = editField;
        this.errorField = errorField;
        this.iconField = iconField;
        this.labelField = labelField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentsFieldMultiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so nothing is attached and no container layout parameters are
        // applied.
        return inflate(inflater, null, false);
    }

    @SuppressLint({"ResourceType","LocalSuppress"})
    @NonNull
    public static ViewComponentsFieldMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return the layout's own root. Attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.view_components_field_multi, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentsFieldMultiBinding bind(@SuppressLint({"RestrictedApi","ResourceType"}) @NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.area_field;
            // findChildViewById yields null when the id is not found. Because the return type is
            // generic, a view of another class with this id throws ClassCastException here.
            ConstraintLayout areaField = ViewBindings.findChildViewById(rootView, id);
            if (areaField == null) {
                break missingId;
            }

            id = R.id.clear_field;
            AppCompatImageView clearField = ViewBindings.findChildViewById(rootView, id);
            if (clearField == null) {
                break missingId;
            }

            id = R.id.counter_field;
            WidgetLabelBodySmall counterField = ViewBindings.findChildViewById(rootView, id);
            if (counterField == null) {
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

            id = R.id.icon_field;
            AppCompatImageView iconField = ViewBindings.findChildViewById(rootView, id);
            if (iconField == null) {
                break missingId;
            }

            // label_field is checked last, so it is reported only when all six earlier lookups
            // succeeded.
            id = R.id.label_field;
            AppCompatTextView labelField = ViewBindings.findChildViewById(rootView, id);
            if (labelField == null) {
                break missingId;
            }

            // The cast demands a ConstraintLayout root and throws ClassCastException otherwise.
            return new ViewComponentsFieldMultiBinding((ConstraintLayout) rootView, areaField,
                    clearField, counterField, editField, errorField, iconField, labelField);
        }
        // id is the first id whose lookup returned null. If only icon_field is missing, the
        // resource name ends in id/icon_field. An unknown id throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
