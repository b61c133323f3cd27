package module.features.beagle.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import module.features.beagle.presentation.R;

/**
 * A view binding class for the layout file {@code R.layout.beagle_padding_cell}.
 *
 * @see BeaglePaddingCellBinding#inflate(LayoutInflater)
 * @see BeaglePaddingCellBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BeaglePaddingCellBinding#bind(View)
 */
public final class BeaglePaddingCellBinding implements ViewBinding {

    /**
     * The view being bound.
     */
    @NonNull private final View rootView_padding;

    /**
     * Only the root is held, because this layout exposes no typed children.
     */
    private BeaglePaddingCellBinding(
            @NonNull View rootView_padding
    ) {
        this.rootView_padding = rootView_padding;
    }

    /**
     * @return The view being bound.
     */
    @NonNull @Override
    public View getRoot() {
        return rootView_padding;
    }

    /**
     * Inflate {@link #rootView_padding} and its contents, but don't attach it to a parent.
     *
     * See {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static BeaglePaddingCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView_padding} and its contents.
     */
    @NonNull
    public static BeaglePaddingCellBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params here; the view is attached by addView below, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.beagle_padding_cell, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind a binding to its view.
     */
    @NonNull
    public static BeaglePaddingCellBinding bind(@NonNull View rootView) {
        // Without this check, a null root would be stored as-is, because no cast or lookup follows
        // to reject it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no cast, so a root of any View type is accepted.
        return new BeaglePaddingCellBinding(rootView);
    }
}
