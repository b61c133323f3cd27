/*
 * Binds the view_template_separator_total layout, whose root is used both as the root and as
 * imageDashDivider, typed only as View. Because bind does no cast and no child lookup, it accepts
 * any non-null view. The inflate overloads inflate without attaching, optionally addView, and then
 * bind.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.features.keypair.R;

public final class ViewTemplateSeparatorTotalBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final View imageDashDivider;

    private ViewTemplateSeparatorTotalBinding(@NonNull View rootView,
                                              @NonNull View imageDashDivider) {
        this.rootView = rootView;
        this.imageDashDivider = imageDashDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplateSeparatorTotalBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplateSeparatorTotalBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the parent only influences layout parameters until the addView
        // below.
        View root = inflater.inflate(R.layout.view_template_separator_total, parent, false);
        // attachToParent true with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplateSeparatorTotalBinding bind(@NonNull View rootView) {
        // This is the only check bind makes, because it does no cast and no child lookup.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same view fills both fields, so changing imageDashDivider changes the root.
        return new ViewTemplateSeparatorTotalBinding(rootView, rootView);
    }
}
