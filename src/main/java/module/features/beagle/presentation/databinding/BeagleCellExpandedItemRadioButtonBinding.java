package module.features.beagle.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;

import module.features.beagle.presentation.R;

/**
 * A view binding class for the layout file {@code R.layout.beagle_cell_expanded_item_radio_button}.
 *
 * @see BeagleCellExpandedItemRadioButtonBinding#inflate(LayoutInflater)
 * @see BeagleCellExpandedItemRadioButtonBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BeagleCellExpandedItemRadioButtonBinding#bind(View)
 */
public final class BeagleCellExpandedItemRadioButtonBinding implements ViewBinding {

    /**
     * The view being bound.
     */
    @NonNull private final MaterialRadioButton rootView_beagleCellExpandedItemRadioButton;

    /**
     * This is the same object as getRoot(): the layout root is the radio button itself, so binding
     * needs no id lookup.
     */
    @NonNull public final MaterialRadioButton beagleRadioButton;

    private BeagleCellExpandedItemRadioButtonBinding(
            @NonNull MaterialRadioButton rootView_beagleCellExpandedItemRadioButton,
            @NonNull MaterialRadioButton beagleRadioButton
    ) {
        this.rootView_beagleCellExpandedItemRadioButton = rootView_beagleCellExpandedItemRadioButton;
        this.beagleRadioButton = beagleRadioButton;
    }

    /**
     * @return The view being bound.
     */
    @NonNull @Override
    public MaterialRadioButton getRoot() {
        return rootView_beagleCellExpandedItemRadioButton;
    }

    /**
     * Inflate {@link #rootView_beagleCellExpandedItemRadioButton} and its contents, but don't attach it to a parent.
     *
     * See {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static BeagleCellExpandedItemRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView_beagleCellExpandedItemRadioButton} and its contents.
     */
    @NonNull
    public static BeagleCellExpandedItemRadioButtonBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation uses the parent only for layout params and never attaches here; attachment
        // happens through addView below, only when requested.
        View root = inflater.inflate(R.layout.beagle_cell_expanded_item_radio_button, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind a binding to its view.
     */
    @NonNull
    public static BeagleCellExpandedItemRadioButtonBinding bind(@NonNull View rootView) {
        // This rejects a null root with the message "rootView"; the casts below would accept null,
        // and the binding would then hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Both arguments are the same view. A root that is not a MaterialRadioButton fails the
        // cast with ClassCastException.
        return new BeagleCellExpandedItemRadioButtonBinding(
                (MaterialRadioButton) rootView,
                (MaterialRadioButton) rootView
        );
    }
}
