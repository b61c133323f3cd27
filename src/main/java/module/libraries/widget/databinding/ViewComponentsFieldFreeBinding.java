/*
 * Gives callers typed access to the nine child views of the view_components_field_free layout and
 * to its ConstraintLayout root, so they avoid repeated lookups. Both inflate overloads create the
 * view tree and pass it to bind. bind looks up each id in a fixed order and either builds the
 * binding from all nine views or throws, naming the first absent one. Every field is final and set
 * only by the private constructor, so a binding never holds a partial set of views.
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

public final class ViewComponentsFieldFreeBinding implements ViewBinding{
    public final @NonNull ConstraintLayout areaField;

    public final @NonNull AppCompatImageView clearField;

    public final @NonNull WidgetLabelBodySmall counterField;

    public final @NonNull AppCompatEditText editField;

    public final @NonNull WidgetLabelBodySmall errorField;

    public final @NonNull AppCompatImageView iconField;

    public final @NonNull AppCompatTextView labelField;

    public final @NonNull AppCompatTextView prefixField;

    public final @NonNull AppCompatTextView suffixField;
    /**
     * Kept private and reached through getRoot, so the ViewBinding contract hands back the same
     * ConstraintLayout that bind received.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Private so that bind is the only way to get an instance, which means every argument has
     * already passed its null check.
     */
    private ViewComponentsFieldFreeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout areaField, @NonNull AppCompatImageView clearField, @NonNull
            WidgetLabelBodySmall counterField, @NonNull AppCompatEditText editField,
            @NonNull WidgetLabelBodySmall errorField, @NonNull AppCompatImageView iconField,
            @NonNull AppCompatTextView labelField, @NonNull AppCompatTextView prefixField,
            @NonNull AppCompatTextView suffixField) {
        this.rootView = rootView;
        this.areaField = areaField;
        this.clearField = clearField;
        this.counterField = counterField;
        this.editField = editField;
        this.errorField = errorField;
        this.iconField = iconField;
        this.labelField = labelField;
        this.prefixField = prefixField;
        this.suffixField = suffixField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentsFieldFreeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root is not attached and gets no layout parameters from a
        // container, so the caller must add it to a parent.
        return inflate(inflater, null, false);
    }

    @SuppressLint({"ResourceType","LocalSuppress"})
    @NonNull
    public static ViewComponentsFieldFreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching. The parent is still used to build the root's layout
        // parameters. With true, the inflater would return the parent instead of the layout root,
        // and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.view_components_field_free, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentsFieldFreeBinding bind(@SuppressLint({"RestrictedApi",
            "ResourceType"}) @NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.area_field;
            // findChildViewById returns null when no matching view exists. Its result is generic,
            // so a view that has this id but a different class fails with ClassCastException at
            // this assignment and never reaches the null check.
            ConstraintLayout areaField = ViewBindings.findChildViewById(rootView, id);
            if (areaField == null) {
                break missingId;
            }

            // The checks run in this fixed order. If both clear_field and icon_field were absent,
            // the error would name clear_field, the earlier one.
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

            id = R.id.label_field;
            AppCompatTextView labelField = ViewBindings.findChildViewById(rootView, id);
            if (labelField == null) {
                break missingId;
            }

            id = R.id.prefix_field;
            AppCompatTextView prefixField = ViewBindings.findChildViewById(rootView, id);
            if (prefixField == null) {
                break missingId;
            }

            id = R.id.suffix_field;
            AppCompatTextView suffixField = ViewBindings.findChildViewById(rootView, id);
            if (suffixField == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after all nine lookups have succeeded.
            return new ViewComponentsFieldFreeBinding((ConstraintLayout) rootView, areaField,
                    clearField, counterField, editField, errorField, iconField, labelField,
                    prefixField, suffixField);
        }
        // getResourceName turns the numeric id into package:type/entry form, so if suffix_field
        // alone were missing the message would end in id/suffix_field. It throws
        // Resources.NotFoundException if the id cannot be resolved.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
