/*
 * Wraps the view_template_print_pdf layout, whose root is itself a RecyclerView with no child
 * references. inflate delegates to bind, and bind only checks for null and casts the root.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import module.features.keypair.R;

public final class ViewTemplatePrintPdfBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    private ViewTemplatePrintPdfBinding(@NonNull RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplatePrintPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the RecyclerView root is detached and has no parent layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplatePrintPdfBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_template_print_pdf, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplatePrintPdfBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is what rejects a null root; a cast
        // alone would let null through.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a RecyclerView; any other view type throws ClassCastException.
        return new ViewTemplatePrintPdfBinding((RecyclerView) rootView);
    }
}
