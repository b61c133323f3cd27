/*
 * Gives callers typed access to the five child views of the view_components_field_menu layout and
 * to its ConstraintLayout root. The inflate overloads build the tree and delegate to bind. bind
 * checks area, edit, error, label and menu ids in that order and throws on the first one missing.
 * A binding is only created once all five lookups have succeeded.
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

public final class ViewComponentsFieldMenuBinding implements ViewBinding{
    public final @NonNull ConstraintLayout areaField;

    public final @NonNull AppCompatEditText editField;

    public final @NonNull WidgetLabelBodySmall errorField;

    public final @NonNull AppCompatTextView labelField;

    public final @NonNull AppCompatImageView menuField;
    /**
     * Exposed through getRoot to satisfy ViewBinding, and set once in the constructor.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Private, so bind is the single entry point and its null checks always run first.
     */
    private ViewComponentsFieldMenuBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout areaField, @NonNull AppCompatEditText editField, @NonNull
            WidgetLabelBodySmall errorField, @NonNull AppCompatTextView labelField, @NonNull
            AppCompatImageView menuField) {
        this.rootView = rootView;
        this.areaField = areaField;
        this.editField = editField;
        this.errorField = errorField;
        this.labelField = labelField;
        this.menuField = menuField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentsFieldMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the caller must attach the returned root and give it layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @SuppressLint({"ResourceType","LocalSuppress"})
    @NonNull
    public static ViewComponentsFieldMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the call returns the layout root rather than the
        // parent. The parent still shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.view_components_field_menu, parent, false);
        if (attachToParent) {
            // Requires a non-null parent here, or a NullPointerException is thrown.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentsFieldMenuBinding bind(@SuppressLint({"RestrictedApi",
            "ResourceType"}) @NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.area_field;
            // Null signals a missing id. A wrong-class view with this id throws ClassCastException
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

            id = R.id.menu_field;
            AppCompatImageView menuField = ViewBindings.findChildViewById(rootView, id);
            if (menuField == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ViewComponentsFieldMenuBinding((ConstraintLayout) rootView, areaField,
                    editField, errorField, labelField, menuField);
        }
        // id still holds the first missing id. For example, with edit_field and menu_field both
        // absent, this resolves edit_field, and the name ends in id/edit_field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
