/*
 * Gives callers typed access to the seven child views of the view_components_field_id layout,
 * including scanner_field, and to its ConstraintLayout root. Both inflate overloads create the
 * view tree and pass it to bind. bind resolves the ids one by one, stops at the first one it
 * cannot find, and throws with that id's resource name. Otherwise it passes all seven views to the
 * private constructor, which only stores them in final fields.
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

public final class ViewComponentsFieldIdBinding implements ViewBinding{
    public final @NonNull ConstraintLayout areaField;

    public final @NonNull AppCompatImageView clearField;

    public final @NonNull WidgetLabelBodySmall counterField;

    public final @NonNull AppCompatEditText editField;

    public final @NonNull WidgetLabelBodySmall errorField;

    public final @NonNull AppCompatTextView labelField;

    public final @NonNull AppCompatImageView scannerField;
    /**
     * Returned unchanged by getRoot, so the caller receives the same view that was passed to bind.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Reachable only through bind, so every argument arrives non-null and already type-checked.
     */
    private ViewComponentsFieldIdBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout areaField, @NonNull AppCompatImageView clearField, @NonNull
            WidgetLabelBodySmall counterField, @NonNull AppCompatEditText editField,
            @NonNull WidgetLabelBodySmall errorField, @NonNull AppCompatTextView labelField,
            @NonNull AppCompatImageView scannerField) {
        this.rootView = rootView;
        this.areaField = areaField;
        this.clearField = clearField;
        this.counterField = counterField;
        this.editField = editField;
        this.errorField = errorField;
        this.labelField = labelField;
        this.scannerField = scannerField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentsFieldIdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root is detached and has no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @SuppressLint({"ResourceType","LocalSuppress"})
    @NonNull
    public static ViewComponentsFieldIdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, which bind
        // needs. The parent, when given, still supplies layout parameters.
        View root = inflater.inflate(R.layout.view_components_field_id, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentsFieldIdBinding bind(@SuppressLint({"RestrictedApi",
            "ResourceType"}) @NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.area_field;
            // A null result means the id is absent. A view with this id but the wrong class throws
            // ClassCastException at this assignment instead.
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

            id = R.id.label_field;
            AppCompatTextView labelField = ViewBindings.findChildViewById(rootView, id);
            if (labelField == null) {
                break missingId;
            }

            // Checked last: if scanner_field and clear_field were both missing, the error would
            // report clear_field, because it is checked first.
            id = R.id.scanner_field;
            AppCompatImageView scannerField = ViewBindings.findChildViewById(rootView, id);
            if (scannerField == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException
            // even though every child lookup succeeded.
            return new ViewComponentsFieldIdBinding((ConstraintLayout) rootView, areaField,
                    clearField, counterField, editField, errorField, labelField, scannerField);
        }
        // Only reached after a break, when id holds the missing view's id. getResourceName gives a
        // name ending in id/<entry>, for example id/scanner_field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
