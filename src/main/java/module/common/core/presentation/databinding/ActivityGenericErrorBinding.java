/*
 * View binding for the activity_generic_error layout, whose root must be a ConstraintLayout. Both
 * inflate overloads inflate the layout and end in bind(), which wraps the root view. The
 * one-argument form inflates with no parent and does not attach.
 */
package module.common.core.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import module.common.core.presentation.R;

public final class ActivityGenericErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityGenericErrorBinding(@NonNull final ConstraintLayout rootView){
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityGenericErrorBinding inflate(
            @NonNull final LayoutInflater inflater){
        return ActivityGenericErrorBinding.inflate(inflater,null,false);
    }

    public static ActivityGenericErrorBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            boolean attachToParent
    ){
        // The layout is inflated with attach set to false so that the same root is returned in
        // every case. When a parent is given, it still supplies the layout params for that root.
        final View root = inflater.inflate(R.layout.activity_generic_error, parent, false);
        // Attaching is done by hand here. If attachToParent is true while parent is null, addView
        // throws a NullPointerException.
        if(attachToParent){
            parent.addView(root);
        }
        return ActivityGenericErrorBinding.bind(root);
    }

    public static ActivityGenericErrorBinding bind(@NonNull final View rootView){
        if(rootView == null){
            throw new NullPointerException("rootView");
        }
        // The cast throws a ClassCastException if the layout's root view is not a
        // ConstraintLayout.
        return new ActivityGenericErrorBinding((ConstraintLayout) rootView);
    }
}
