/*
 * Gives direct field access to three required children of an inflated layout rooted in a
 * ConstraintLayout: a LabelTitleDescription plus leading and trailing LinearLayouts. Construction
 * always passes through bind, whether a caller inflates a fresh tree or binds an existing one, and
 * bind reaches the private constructor only once every child has been found. The same three-step
 * lookup decides which resource name ends up in the exception when the layout does not match.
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

public final class ViewComponentsContentIconTitleDescriptionWithActionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LabelTitleDescription labelTitleDescriptionView;

    @NonNull
    public final LinearLayout leadingView;

    @NonNull
    public final LinearLayout trailingView;

    private ViewComponentsContentIconTitleDescriptionWithActionBinding(
            @NonNull ConstraintLayout rootView, @NonNull LabelTitleDescription labelTitleDescriptionView,
            @NonNull LinearLayout leadingView, @NonNull LinearLayout trailingView) {
        this.rootView = rootView;
        this.labelTitleDescriptionView = labelTitleDescriptionView;
        this.leadingView = leadingView;
        this.trailingView = trailingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentsContentIconTitleDescriptionWithActionBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewComponentsContentIconTitleDescriptionWithActionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent so that inflate returns the
        // layout root itself; parent is still used for layout params.
        View root = inflater.inflate(R.layout.view_components_content_icon_title_description_with_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentsContentIconTitleDescriptionWithActionBinding bind(
            @NonNull View rootView) {
        // Each lookup stores its ID first so a missing view can be named in the exception.
        int id;
        // Each null check breaks out of this labelled block to the code after it, where id holds
        // whichever ID was assigned last; e.g. with the label and leading views present but
        // trailing_view absent, id is R.id.trailing_view.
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

            id = R.id.trailing_view;
            LinearLayout trailingView = ViewBindings.findChildViewById(rootView, id);
            if (trailingView == null) {
                break missingId;
            }

            // The root cast happens only after all lookups, so a root that is not a
            // ConstraintLayout but also lacks a child reports the missing ID first.
            return new ViewComponentsContentIconTitleDescriptionWithActionBinding((ConstraintLayout) rootView,
                    labelTitleDescriptionView, leadingView, trailingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
