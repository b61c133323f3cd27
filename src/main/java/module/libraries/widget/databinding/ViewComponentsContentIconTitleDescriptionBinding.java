/*
 * Holds typed references into an inflated layout with a ConstraintLayout root: a
 * LabelTitleDescription and one LinearLayout. The inflate overloads create the view tree and pass
 * its root to bind, and bind looks up both children before calling the private constructor,
 * failing fast if either is absent, so a constructed binding never carries a null field.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.component.ui.label.LabelTitleDescription;

public final class ViewComponentsContentIconTitleDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LabelTitleDescription labelTitleDescriptionView;

    @NonNull
    public final LinearLayout leadingView;

    private ViewComponentsContentIconTitleDescriptionBinding(
            @NonNull ConstraintLayout rootView, @NonNull LabelTitleDescription labelTitleDescriptionView,
            @NonNull LinearLayout leadingView) {
        this.rootView = rootView;
        this.labelTitleDescriptionView = labelTitleDescriptionView;
        this.leadingView = leadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact root object that bind was given.
        return rootView;
    }

    @NonNull
    public static ViewComponentsContentIconTitleDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentsContentIconTitleDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but with attachToRoot false gives the new root layout params
        // suited to parent while still returning the layout root for bind.
        View root = inflater.inflate(R.layout.view_components_content_icon_title_description, parent, false);
        // Attaching is done manually instead; this branch dereferences parent, so a null parent is
        // only valid when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentsContentIconTitleDescriptionBinding bind(
            @NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // Lookups run in field order and stop at the first miss: if label_title_description_view
        // is absent, leading_view is never searched and the exception names the label's ID.
        missingId: {
            id = R.id.label_title_description_view;
            LabelTitleDescription labelTitleDescriptionView = ViewBindings.findChildViewById(rootView, id);
            if (labelTitleDescriptionView == null) {
                break missingId;
            }

            id = R.id.leading_view;
            LinearLayout leadingView = ViewBindings.findChildViewById(rootView, id);
            if (leadingView == null) {
                break missingId;
            }

            return new ViewComponentsContentIconTitleDescriptionBinding((ConstraintLayout) rootView,
                    labelTitleDescriptionView, leadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
