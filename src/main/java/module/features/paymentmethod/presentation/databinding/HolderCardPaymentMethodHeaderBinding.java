/*
 * Binds the views of the card payment method header layout into typed, final fields so callers can
 * reach each one without repeated lookups. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up eleven child views by id in a fixed order and passes them, together
 * with the root cast to ConstraintLayout, to the private constructor. If any lookup finds nothing,
 * bind throws instead of returning a partial binding, so every field of a returned instance is
 * non-null. Instances hold no other state and are not changed after construction.
 */
package module.features.paymentmethod.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.paymentmethod.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelHeading;
import module.libraries.widget.label.WidgetLabelTitleSmall;

/**
 * Each public field refers to a view inside the root layout and is assigned once; callers read
 * these fields directly instead of calling findViewById.
 */
public final class HolderCardPaymentMethodHeaderBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as the ViewBinding interface expects.
     */
    private final ConstraintLayout rootView;
    public final Guideline guideline;
    public final AppCompatImageView viewPaymentCardBackgroundImageview;
    public final ConstraintLayout viewPaymentCardHintExpArea;
    public final WidgetLabelTitleSmall viewPaymentCardHintExpTextview;
    public final ConstraintLayout viewPaymentCardHintLimitArea;
    public final WidgetLabelBodySmall viewPaymentCardHintLimitTextview;
    public final WidgetLabelTitleSmall viewPaymentCardHintNameTextview;
    public final ConstraintLayout viewPaymentCardHintNumberArea;
    public final WidgetLabelBodySmall viewPaymentCardValueExpTextview;
    public final WidgetLabelHeading viewPaymentCardValueLimitTextview;
    public final WidgetLabelBodySmall viewPaymentCardValueNameTextview;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor itself does no checks and just stores each view.
     */
    private HolderCardPaymentMethodHeaderBinding(ConstraintLayout constraintLayoutRootview, Guideline guideline, AppCompatImageView appCompatImageviewViewpaymentcardbackground, ConstraintLayout constraintLayoutViewpaymentcardhintexparea, WidgetLabelTitleSmall widgetLabelTitlesmallViewpaymentcardhintexptextview, ConstraintLayout constraintLayoutViewpaymentcardhintlimitarea, WidgetLabelBodySmall widgetLabelBodysmallViewpaymentcardhintlimittextview, WidgetLabelTitleSmall widgetLabelTitlesmallViewpaymentcardhintnametextview, ConstraintLayout constraintLayoutViewpaymentcardhintnumberarea, WidgetLabelBodySmall widgetLabelBodysmallViewpaymentcardvalueexptextview, WidgetLabelHeading widgetLabelHeadingViewpaymentcardvaluelimittextview, WidgetLabelBodySmall widgetLabelBodysmallViewpaymentcardvaluenametextview) {
        this.rootView = constraintLayoutRootview;
        this.guideline = guideline;
        this.viewPaymentCardBackgroundImageview = appCompatImageviewViewpaymentcardbackground;
        this.viewPaymentCardHintExpArea = constraintLayoutViewpaymentcardhintexparea;
        this.viewPaymentCardHintExpTextview = widgetLabelTitlesmallViewpaymentcardhintexptextview;
        this.viewPaymentCardHintLimitArea = constraintLayoutViewpaymentcardhintlimitarea;
        this.viewPaymentCardHintLimitTextview = widgetLabelBodysmallViewpaymentcardhintlimittextview;
        this.viewPaymentCardHintNameTextview = widgetLabelTitlesmallViewpaymentcardhintnametextview;
        this.viewPaymentCardHintNumberArea = constraintLayoutViewpaymentcardhintnumberarea;
        this.viewPaymentCardValueExpTextview = widgetLabelBodysmallViewpaymentcardvalueexptextview;
        this.viewPaymentCardValueLimitTextview = widgetLabelHeadingViewpaymentcardvaluelimittextview;
        this.viewPaymentCardValueNameTextview = widgetLabelBodysmallViewpaymentcardvaluenametextview;
    }

    /**
     * Returns the same view that was passed to bind, so attaching or removing this root moves the
     * whole card header with it.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent LayoutParams from inflation and is not
     * attached anywhere; the caller must add it.
     */
    public static HolderCardPaymentMethodHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * z chooses whether the new root is added to viewGroup; when z is true viewGroup must not be
     * null, because addView is called on it.
     */
    public static HolderCardPaymentMethodHeaderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here so that the call returns the inflated root itself
        // rather than viewGroup; viewGroup, when given, still supplies LayoutParams for the root,
        // and attaching is done by hand below.
        View viewInflate = layoutInflater.inflate(R.layout.holder_card_payment_method_header, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // Binding happens after any attach, so a missing view throws only after the root has
        // already been added to viewGroup.
        return bind(viewInflate);
    }

    /**
     * Nests each check inside the previous one and builds the binding only when all eleven views
     * are found; the first missing id stops the search and falls through to the throw at the end.
     */
    public static HolderCardPaymentMethodHeaderBinding bind(View view) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = R.id.guideline;
        // findChildViewById returns null when no descendant has the id; a view with the id but
        // another type fails the cast with ClassCastException instead of reaching the error below.
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {
            id = R.id.view_payment_card_background_imageview;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.view_payment_card_hint_exp_area;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.view_payment_card_hint_exp_textview;
                    WidgetLabelTitleSmall widgetLabelTitleSmall = (WidgetLabelTitleSmall) ViewBindings.findChildViewById(view, id);
                    if (widgetLabelTitleSmall != null) {
                        id = R.id.view_payment_card_hint_limit_area;
                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout2 != null) {
                            id = R.id.view_payment_card_hint_limit_textview;
                            WidgetLabelBodySmall widgetLabelBodySmall = (WidgetLabelBodySmall) ViewBindings.findChildViewById(view, id);
                            if (widgetLabelBodySmall != null) {
                                id = R.id.view_payment_card_hint_name_textview;
                                WidgetLabelTitleSmall widgetLabelTitleSmall2 = (WidgetLabelTitleSmall) ViewBindings.findChildViewById(view, id);
                                if (widgetLabelTitleSmall2 != null) {
                                    id = R.id.view_payment_card_hint_number_area;
                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                    if (constraintLayout3 != null) {
                                        id = R.id.view_payment_card_value_exp_textview;
                                        WidgetLabelBodySmall widgetLabelBodySmall2 = (WidgetLabelBodySmall) ViewBindings.findChildViewById(view, id);
                                        if (widgetLabelBodySmall2 != null) {
                                            id = R.id.view_payment_card_value_limit_textview;
                                            WidgetLabelHeading widgetLabelHeading = (WidgetLabelHeading) ViewBindings.findChildViewById(view, id);
                                            if (widgetLabelHeading != null) {
                                                id = R.id.view_payment_card_value_name_textview;
                                                WidgetLabelBodySmall widgetLabelBodySmall3 = (WidgetLabelBodySmall) ViewBindings.findChildViewById(view, id);
                                                if (widgetLabelBodySmall3 != null) {
                                                    // The root is not looked up by id but cast directly,
                                                    // so passing a root that is not a ConstraintLayout
                                                    // throws ClassCastException even when every child
                                                    // exists.
                                                    return new HolderCardPaymentMethodHeaderBinding((ConstraintLayout) view, guideline, appCompatImageView, constraintLayout, widgetLabelTitleSmall, constraintLayout2, widgetLabelBodySmall, widgetLabelTitleSmall2, constraintLayout3, widgetLabelBodySmall2, widgetLabelHeading, widgetLabelBodySmall3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, so id is that missing view's id: if the
        // guideline and background image are found but the expiry hint area is not, id is
        // view_payment_card_hint_exp_area and later views are never searched.
        String resourceName = view.getResources().getResourceName(id);
        // The message carries the full resource name in package:id/entry form, which names the
        // missing view in the crash.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
