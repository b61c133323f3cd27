/*
 * View binding for the activity_main layout with a ConstraintLayout root. inflate(inflater)
 * delegates to the three-argument form with no parent. That form inflates the layout, optionally
 * adds it to the parent, and passes the root to bind(), which checks for null and wraps it.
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

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMainBinding(@NonNull final ConstraintLayout root){
        this.rootView = root;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull final LayoutInflater inflater){
        return ActivityMainBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ){
        // Inflating with attach set to false keeps the layout root as the returned view. The
        // parent, if any, only supplies layout params at this point.
        final View root = inflater.inflate(R.layout.activity_main, parent, false);
        // With attachToParent true and a null parent, this call throws a NullPointerException.
        if(attachToParent){
            parent.addView(root);
        }
        return ActivityMainBinding.bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull final View rootView){
        if(rootView == null){
            throw new NullPointerException("rootView");
        }
        // A root view that is not a ConstraintLayout fails this cast with a ClassCastException.
        return new ActivityMainBinding((ConstraintLayout) rootView);
    }
}
