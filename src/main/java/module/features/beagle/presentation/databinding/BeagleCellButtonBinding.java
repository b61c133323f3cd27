package module.features.beagle.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import module.features.beagle.presentation.R;

/**
 * A view binding class for the layout file {@code R.layout.beagle_cell_button}.
 *
 * @see BeagleCellButtonBinding#inflate(LayoutInflater)
 * @see BeagleCellButtonBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BeagleCellButtonBinding#bind(View)
 */
public final class BeagleCellButtonBinding implements ViewBinding {

    /**
     * The view being bound.
     */
    @NonNull private final MaterialButton rootView_beagleCellButton;

    /**
     * This is the same object as getRoot(), because the layout root is the button itself and there
     * is no child lookup.
     */
    @NonNull public final MaterialButton beagleButton;

    private BeagleCellButtonBinding(
            @NonNull MaterialButton rootView_beagleCellButton,
            @NonNull MaterialButton beagleButton
    ) {
        this.rootView_beagleCellButton = rootView_beagleCellButton;
        this.beagleButton = beagleButton;
    }

    /**
     * @return The view being bound.
     */
    @NonNull @Override
    public MaterialButton getRoot() {
        return rootView_beagleCellButton;
    }

    /**
     * Inflate {@link #rootView_beagleCellButton} and its contents, but don't attach it to a parent.
     *
     * See {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static BeagleCellButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView_beagleCellButton} and its contents.
     */
    @NonNull
    public static BeagleCellButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching so the parent only provides layout params; addView below
        // attaches it when asked.
        View root = inflater.inflate(R.layout.beagle_cell_button, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind a binding to its view.
     */
    @NonNull
    public static BeagleCellButtonBinding bind(@NonNull View rootView) {
        // A null root is rejected here with the message "rootView"; without this check, the cast
        // below would pass null through and the binding would store it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root fills both fields; a root that is not a MaterialButton fails this cast.
        return new BeagleCellButtonBinding((MaterialButton) rootView, (MaterialButton) rootView);
    }
}
