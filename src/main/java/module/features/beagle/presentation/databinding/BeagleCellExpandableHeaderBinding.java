package module.features.beagle.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import module.features.beagle.presentation.R;

/**
 * A view binding class for the layout file {@code R.layout.beagle_cell_expandable_header}.
 *
 * @see BeagleCellExpandableHeaderBinding#inflate(LayoutInflater)
 * @see BeagleCellExpandableHeaderBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BeagleCellExpandableHeaderBinding#bind(View)
 */
public final class BeagleCellExpandableHeaderBinding implements ViewBinding {

    /**
     * The view being bound.
     */
    @NonNull private final MaterialTextView rootView_beagleCellExpandableHeader;

    /**
     * This refers to the same view as getRoot(); the layout root is the text view, so there is no
     * separate child to find.
     */
    @NonNull public final MaterialTextView beagleTextView;

    private BeagleCellExpandableHeaderBinding(
            @NonNull MaterialTextView rootView_beagleCellExpandableHeader,
            @NonNull MaterialTextView beagleTextView
    ) {
        this.rootView_beagleCellExpandableHeader = rootView_beagleCellExpandableHeader;
        this.beagleTextView = beagleTextView;
    }

    /**
     * @return The view being bound.
     */
    @NonNull @Override
    public MaterialTextView getRoot() {
        return rootView_beagleCellExpandableHeader;
    }

    /**
     * Inflate {@link #rootView_beagleCellExpandableHeader} and its contents, but don't attach it to a parent.
     *
     * See {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static BeagleCellExpandableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView_beagleCellExpandableHeader} and its contents.
     */
    @NonNull
    public static BeagleCellExpandableHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only lends layout params during inflation; the view is attached by addView
        // below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.beagle_cell_expandable_header, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind a binding to its view.
     */
    @NonNull
    public static BeagleCellExpandableHeaderBinding bind(@NonNull View rootView) {
        // A null root fails fast with the message "rootView" instead of being cast, which passes
        // null, and stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // One view serves as both root and beagleTextView; a root of any other type throws
        // ClassCastException.
        return new BeagleCellExpandableHeaderBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
    }
}
