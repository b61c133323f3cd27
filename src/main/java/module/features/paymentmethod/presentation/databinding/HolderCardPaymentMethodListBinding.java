/*
 * Binds the payment method list item layout. The inflate overloads inflate it and pass the root to
 * bind, which finds five child views by id and hands them, with the root cast to ConstraintLayout,
 * to the private constructor. A binding is returned only when all five are present; otherwise bind
 * throws, so every public field of an instance is non-null and fixed.
 */
package module.features.paymentmethod.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.paymentmethod.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class HolderCardPaymentMethodListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView imgPaymentMethod;
    public final WidgetLabelBodySmall tvNumberPaymentMethod;
    public final WidgetLabelSubtitle tvPaymentMethod;
    public final AppCompatTextView viewFundDetailBillTextview;
    public final WidgetLabelBodySmall viewPaymentCardTypePrimaryTextview;

    /**
     * Only bind calls this, after checking each view for null.
     */
    private HolderCardPaymentMethodListBinding(ConstraintLayout constraintLayoutRootview, AppCompatImageView appCompatImageviewImgpaymentmethod, WidgetLabelBodySmall widgetLabelBodysmallTvnumberpaymentmethod, WidgetLabelSubtitle widgetLabelSubtitleTvpaymentmethod, AppCompatTextView appCompatTextviewViewfunddetailbilltextview, WidgetLabelBodySmall widgetLabelBodysmallViewpaymentcardtypeprimarytextview) {
        this.rootView = constraintLayoutRootview;
        this.imgPaymentMethod = appCompatImageviewImgpaymentmethod;
        this.tvNumberPaymentMethod = widgetLabelBodysmallTvnumberpaymentmethod;
        this.tvPaymentMethod = widgetLabelSubtitleTvpaymentmethod;
        this.viewFundDetailBillTextview = appCompatTextviewViewfunddetailbilltextview;
        this.viewPaymentCardTypePrimaryTextview = widgetLabelBodysmallViewpaymentcardtypeprimarytextview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflating with no parent and no attach; the caller must add the root itself.
     */
    public static HolderCardPaymentMethodListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true viewGroup must be non-null, since the root is added with addView after
     * inflating with attachToRoot false; that keeps the return value the item root rather than the
     * parent.
     */
    public static HolderCardPaymentMethodListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View viewInflate = layoutInflater.inflate(R.layout.holder_card_payment_method_list, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    /**
     * Checks the image, number label, name label, bill text and primary-type label in that order;
     * each check runs only if the one before succeeded.
     */
    public static HolderCardPaymentMethodListBinding bind(View view) {
        // id holds the last looked-up view id, so a missing view can be reported by name
        int id = R.id.img_payment_method;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.tv_number_payment_method;
            WidgetLabelBodySmall widgetLabelBodySmall = (WidgetLabelBodySmall) ViewBindings.findChildViewById(view, id);
            if (widgetLabelBodySmall != null) {
                id = R.id.tv_payment_method;
                WidgetLabelSubtitle widgetLabelSubtitle = (WidgetLabelSubtitle) ViewBindings.findChildViewById(view, id);
                if (widgetLabelSubtitle != null) {
                    id = R.id.view_fund_detail_bill_textview;
                    // This view is a plain AppCompatTextView, not one of the label widgets, so a
                    // layout that gives this id another type fails at this cast.
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = R.id.view_payment_card_type_primary_textview;
                        WidgetLabelBodySmall widgetLabelBodySmall2 = (WidgetLabelBodySmall) ViewBindings.findChildViewById(view, id);
                        if (widgetLabelBodySmall2 != null) {
                            // The root is cast, not searched, so it must itself be a
                            // ConstraintLayout.
                            return new HolderCardPaymentMethodListBinding((ConstraintLayout) view, appCompatImageView, widgetLabelBodySmall, widgetLabelSubtitle, appCompatTextView, widgetLabelBodySmall2);
                        }
                    }
                }
            }
        }
        // id names the first view not found: with the image and number label present but
        // tv_payment_method missing, the message names tv_payment_method and the last two views
        // are never searched.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
