/*
 * Binds the view_template_separator_full layout, whose root is a horizontal divider that also
 * serves as dividerItem. bind checks the root for null and casts it for both fields, so getRoot()
 * and dividerItem are the same object. Both inflate overloads delegate to bind after an optional
 * manual addView.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.features.keypair.R;
import module.libraries.widget.divider.WidgetDividerHorizontal;

public final class ViewTemplateSeparatorFullBinding implements ViewBinding {
    @NonNull
    private final WidgetDividerHorizontal rootView;

    @NonNull
    public final WidgetDividerHorizontal dividerItem;

    private ViewTemplateSeparatorFullBinding(@NonNull WidgetDividerHorizontal rootView,
                                             @NonNull WidgetDividerHorizontal dividerItem) {
        this.rootView = rootView;
        this.dividerItem = dividerItem;
    }

    @Override
    @NonNull
    public WidgetDividerHorizontal getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplateSeparatorFullBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a divider that is not attached and has no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplateSeparatorFullBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; a true attachToParent then needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.view_template_separator_full, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplateSeparatorFullBinding bind(@NonNull View rootView) {
        // Needed because the casts below accept null without complaint.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // dividerItem is the root cast to the divider type; a different root type throws
        // ClassCastException.
        WidgetDividerHorizontal dividerItem = (WidgetDividerHorizontal) rootView;
        return new ViewTemplateSeparatorFullBinding((WidgetDividerHorizontal) rootView, dividerItem);
    }
}
