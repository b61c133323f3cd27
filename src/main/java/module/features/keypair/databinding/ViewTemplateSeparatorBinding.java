/*
 * Binds the view_template_separator layout, whose root view is itself a horizontal divider. bind
 * casts that root once for the root reference and once for imageDashDivider, so both fields point
 * to the same object. No child lookups are done, so the only failures are a null root or a root of
 * another type.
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

public final class ViewTemplateSeparatorBinding implements ViewBinding {
    @NonNull
    private final WidgetDividerHorizontal rootView;

    @NonNull
    public final WidgetDividerHorizontal imageDashDivider;

    private ViewTemplateSeparatorBinding(@NonNull WidgetDividerHorizontal rootView,
                                         @NonNull WidgetDividerHorizontal imageDashDivider) {
        this.rootView = rootView;
        this.imageDashDivider = imageDashDivider;
    }

    @Override
    @NonNull
    public WidgetDividerHorizontal getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached divider with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so attaching happens only through addView, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_template_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplateSeparatorBinding bind(@NonNull View rootView) {
        // Nothing else in bind would reject null before the casts, since casting null succeeds.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The divider is the root itself, not a child; a root of another type throws
        // ClassCastException here.
        WidgetDividerHorizontal imageDashDivider = (WidgetDividerHorizontal) rootView;
        return new ViewTemplateSeparatorBinding((WidgetDividerHorizontal) rootView, imageDashDivider);
    }
}
