/*
 * Binds the view_template_shimmer_keypair layout: a ConstraintLayout root holding a plain divider
 * view, a guideline and five shimmer masks, three named left and two named right. Both inflate
 * overloads inflate without attaching, optionally add the root to the parent, and hand it to bind.
 * bind resolves all seven children in a fixed order and stops at the first one missing, so a
 * returned binding has every reference set. Callers that need several masks, such as for showing
 * or hiding them, can rely on none being null.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.shimmer.WidgetShimmerMask;

public final class ViewTemplateShimmerKeypairBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class with the mask_divider ID satisfies the lookup.
     */
    @NonNull
    public final View maskDivider;

    /**
     * A Guideline usually has no visible content; it is kept here because bind requires it.
     */
    @NonNull
    public final Guideline maskGuideline;

    @NonNull
    public final WidgetShimmerMask maskLeft1;

    @NonNull
    public final WidgetShimmerMask maskLeft2;

    @NonNull
    public final WidgetShimmerMask maskLeft3;

    @NonNull
    public final WidgetShimmerMask maskRight1;

    @NonNull
    public final WidgetShimmerMask maskRight2;

    private ViewTemplateShimmerKeypairBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull View maskDivider, @NonNull Guideline maskGuideline,
                                              @NonNull WidgetShimmerMask maskLeft1, @NonNull WidgetShimmerMask maskLeft2,
                                              @NonNull WidgetShimmerMask maskLeft3, @NonNull WidgetShimmerMask maskRight1,
                                              @NonNull WidgetShimmerMask maskRight2) {
        this.rootView = rootView;
        this.maskDivider = maskDivider;
        this.maskGuideline = maskGuideline;
        this.maskLeft1 = maskLeft1;
        this.maskLeft2 = maskLeft2;
        this.maskLeft3 = maskLeft3;
        this.maskRight1 = maskRight1;
        this.maskRight2 = maskRight2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplateShimmerKeypairBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplateShimmerKeypairBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the parent only provides layout parameters to the root.
        View root = inflater.inflate(R.layout.view_template_shimmer_keypair, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplateShimmerKeypairBinding bind(@NonNull View rootView) {
        int id;
        // Order of lookup: mask_divider, mask_guideline, mask_left_1 to 3, then mask_right_1 and
        // 2. With several IDs missing, only the earliest in this order is reported. For example,
        // if mask_left_2 and mask_right_1 are both absent, the message names mask_left_2, and
        // mask_right_1 shows up only after that is fixed.
        missingId: {
            id = R.id.mask_divider;
            View maskDivider = ViewBindings.findChildViewById(rootView, id);
            if (maskDivider == null) {
                break missingId;
            }

            id = R.id.mask_guideline;
            Guideline maskGuideline = ViewBindings.findChildViewById(rootView, id);
            if (maskGuideline == null) {
                break missingId;
            }

            // The three left masks are checked in ascending order, so a missing mask_left_1 hides
            // any problem with mask_left_2 or mask_left_3.
            id = R.id.mask_left_1;
            WidgetShimmerMask maskLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (maskLeft1 == null) {
                break missingId;
            }

            id = R.id.mask_left_2;
            WidgetShimmerMask maskLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (maskLeft2 == null) {
                break missingId;
            }

            id = R.id.mask_left_3;
            WidgetShimmerMask maskLeft3 = ViewBindings.findChildViewById(rootView, id);
            if (maskLeft3 == null) {
                break missingId;
            }

            id = R.id.mask_right_1;
            WidgetShimmerMask maskRight1 = ViewBindings.findChildViewById(rootView, id);
            if (maskRight1 == null) {
                break missingId;
            }

            id = R.id.mask_right_2;
            WidgetShimmerMask maskRight2 = ViewBindings.findChildViewById(rootView, id);
            if (maskRight2 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all seven lookups succeed.
            return new ViewTemplateShimmerKeypairBinding((ConstraintLayout) rootView, maskDivider,
                    maskGuideline, maskLeft1, maskLeft2, maskLeft3, maskRight1, maskRight2);
        }
        // id is the last ID assigned before the break, so the message names the child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
