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
 * A view binding class for the layout file {@code R.layout.beagle_cell_text}.
 *
 * @see BeagleCellTextBinding#inflate(LayoutInflater)
 * @see BeagleCellTextBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BeagleCellTextBinding#bind(View)
 */
public final class BeagleCellTextBinding implements ViewBinding {

    /**
     * The view being bound.
     */
    @NonNull private final MaterialTextView rootView_beagleCellText;

    /**
     * This field shares its object with getRoot(); the text view is the whole layout, so no child
     * lookup is done.
     */
    @NonNull public final MaterialTextView beagleTextView;

    private BeagleCellTextBinding(
            @NonNull MaterialTextView rootView_beagleCellText,
            @NonNull MaterialTextView beagleTextView
    ) {
        this.rootView_beagleCellText = rootView_beagleCellText;
        this.beagleTextView = beagleTextView;
    }

    /**
     * @return The view being bound.
     */
    @NonNull @Override
    public MaterialTextView getRoot() {
        return rootView_beagleCellText;
    }

    /**
     * Inflate {@link #rootView_beagleCellText} and its contents, but don't attach it to a parent.
     *
     * See {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static BeagleCellTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView_beagleCellText} and its contents.
     */
    @NonNull
    public static BeagleCellTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is deferred to addView below, so the parent only shapes the layout params
        // during inflation.
        View root = inflater.inflate(R.layout.beagle_cell_text, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind a binding to its view.
     */
    @NonNull
    public static BeagleCellTextBinding bind(@NonNull View rootView) {
        // A null root throws here with the message "rootView" rather than being cast, which lets
        // null through, and stored.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // One view fills both fields; any root that is not a MaterialTextView fails this cast.
        return new BeagleCellTextBinding((MaterialTextView) rootView, (MaterialTextView) rootView);
    }
}
