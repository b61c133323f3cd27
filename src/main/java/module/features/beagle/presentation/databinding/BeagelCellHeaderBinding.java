/*
 * Gives typed access to a header cell layout whose root is a LinearLayout holding three
 * MaterialTextView children. Both inflate overloads end in bind, which finds each child by ID and
 * passes them to the private constructor. A binding therefore exists only when all three views
 * were found. If one is absent, bind throws a NullPointerException that names it.
 */
package module.features.beagle.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import module.features.beagle.presentation.R;

/**
 * A view binding class for the layout file {@code R.layout.beagel_cell_header}.
 *
 * @see BeagelCellHeaderBinding#inflate(LayoutInflater)
 * @see BeagelCellHeaderBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see BeagelCellHeaderBinding#bind(View)
 */
public final class BeagelCellHeaderBinding implements ViewBinding {

    /**
     * The view being bound.
     */
    @NonNull private final LinearLayout rootView_beagelCellHeader;

    @NonNull public final MaterialTextView beagleSubtitle;

    @NonNull public final MaterialTextView beagleText;

    @NonNull public final MaterialTextView beagleTitle;

    /**
     * Private, so every instance comes from bind, which has already checked that no argument is
     * null.
     */
    private BeagelCellHeaderBinding(
            @NonNull LinearLayout rootView_beagelCellHeader,
            @NonNull MaterialTextView beagleSubtitle,
            @NonNull MaterialTextView beagleText,
            @NonNull MaterialTextView beagleTitle
    ) {
        this.rootView_beagelCellHeader = rootView_beagelCellHeader;
        this.beagleSubtitle = beagleSubtitle;
        this.beagleText = beagleText;
        this.beagleTitle = beagleTitle;
    }

    /**
     * @return The view being bound.
     */
    @NonNull @Override
    public LinearLayout getRoot() {
        return rootView_beagelCellHeader;
    }

    /**
     * Inflate {@link #rootView_beagelCellHeader} and its contents, but don't attach it to a parent.
     *
     * See {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    public static BeagelCellHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate {@link #rootView_beagelCellHeader} and its contents.
     */
    @NonNull
    public static BeagelCellHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false lets the parent supply layout params without attaching. LayoutInflater
        // returns the parent, not the inflated view, when it attaches, so attaching here would
        // hand bind the wrong root.
        View root = inflater.inflate(R.layout.beagel_cell_header, parent, false);

        if (attachToParent) {
            // With attachToParent true and a null parent, this throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind a binding to its view.
     */
    @NonNull
    public static BeagelCellHeaderBinding bind(@NonNull View rootView) {
        int id;

        // Any failed lookup breaks out of this block to the throw below, so the constructor runs
        // only when all three lookups succeed. id is set before each lookup, so at the throw it
        // holds the missing view. For example, if beagle_subtitle is found but beagle_text is not,
        // the message names beagle_text.
        missingId: {
            id = R.id.beagle_subtitle;
            // The cast requires the layout to declare this child as a MaterialTextView; any other
            // type throws ClassCastException here.
            MaterialTextView beagleSubtitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);

            if (beagleSubtitle == null) {
                break missingId;
            }

            id = R.id.beagle_text;
            MaterialTextView beagleText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);

            if (beagleText == null) {
                break missingId;
            }

            id = R.id.beagle_title;
            MaterialTextView beagleTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);

            if (beagleTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout.
            return new BeagelCellHeaderBinding((LinearLayout) rootView, beagleSubtitle, beagleText, beagleTitle);
        }

        // getResourceName turns the numeric ID into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
