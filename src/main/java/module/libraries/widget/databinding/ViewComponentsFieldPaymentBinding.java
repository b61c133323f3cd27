/*
 * Gives callers typed access to the six child views of the view_components_field_payment layout
 * and to its ConstraintLayout root. Unlike the other field bindings, its lookups cover
 * container_amount, three field_payment_* views, icon_payment_close and label_payment_currency,
 * using several label widget classes. The inflate overloads build the tree and call bind. bind
 * resolves the ids in order and throws naming the first one it cannot find. A binding is built
 * only once all six are present.
 */
package module.libraries.widget.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelHeading4;
import module.libraries.widget.label.WidgetLabelTitleMedium;

public final class ViewComponentsFieldPaymentBinding implements ViewBinding{
    public final @NonNull ConstraintLayout containerAmount;

    public final @NonNull WidgetLabelBodySmall fieldPaymentError;

    public final @NonNull WidgetLabelTitleMedium fieldPaymentTitle;

    public final @NonNull AppCompatEditText fieldPaymentValue;

    public final @NonNull AppCompatImageView iconPaymentClose;

    public final @NonNull WidgetLabelHeading4 labelPaymentCurrency;
    /**
     * Set once and returned by getRoot, so it is the exact view that bind was given.
     */
    private final @NonNull ConstraintLayout rootView;

    /**
     * Only bind constructs this, so each argument has already passed its null check.
     */
    private ViewComponentsFieldPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerAmount, @NonNull WidgetLabelBodySmall
            fieldPaymentError, @NonNull WidgetLabelTitleMedium fieldPaymentTitle, @NonNull
            AppCompatEditText fieldPaymentValue, @NonNull AppCompatImageView iconPaymentClose,
            @NonNull WidgetLabelHeading4 labelPaymentCurrency) {
        this.rootView = rootView;
        this.containerAmount = containerAmount;
        this.fieldPaymentError = fieldPaymentError;
        this.fieldPaymentTitle = fieldPaymentTitle;
        this.fieldPaymentValue = fieldPaymentValue;
        this.iconPaymentClose = iconPaymentClose;
        this.labelPaymentCurrency = labelPaymentCurrency;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComponentsFieldPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is not attached and receives no container layout parameters.
        return inflate(inflater, null, false);
    }

    @SuppressLint({"ResourceType","LocalSuppress"})
    @NonNull
    public static ViewComponentsFieldPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root for bind. The parent,
        // if any, still provides layout parameters.
        View root = inflater.inflate(R.layout.view_components_field_payment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewComponentsFieldPaymentBinding bind(@SuppressLint({"RestrictedApi","ResourceType"}) @NonNull View rootView) {
        // Leaves the block at the first missing view; id then names that view.
        int id;
        missingId: {
            id = R.id.container_amount;
            // Null means no view carries this id. A match of another class throws
            // ClassCastException at this assignment, because the generic result is cast here.
            ConstraintLayout containerAmount = ViewBindings.findChildViewById(rootView, id);
            if (containerAmount == null) {
                break missingId;
            }

            id = R.id.field_payment_error;
            WidgetLabelBodySmall fieldPaymentError = ViewBindings.findChildViewById(rootView, id);
            if (fieldPaymentError == null) {
                break missingId;
            }

            id = R.id.field_payment_title;
            WidgetLabelTitleMedium fieldPaymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (fieldPaymentTitle == null) {
                break missingId;
            }

            id = R.id.field_payment_value;
            AppCompatEditText fieldPaymentValue = ViewBindings.findChildViewById(rootView, id);
            if (fieldPaymentValue == null) {
                break missingId;
            }

            id = R.id.icon_payment_close;
            AppCompatImageView iconPaymentClose = ViewBindings.findChildViewById(rootView, id);
            if (iconPaymentClose == null) {
                break missingId;
            }

            id = R.id.label_payment_currency;
            // The label widget classes differ per view. A view with this id but of a different
            // label class still fails at this assignment.
            WidgetLabelHeading4 labelPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
            if (labelPaymentCurrency == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // every lookup has succeeded.
            return new ViewComponentsFieldPaymentBinding((ConstraintLayout) rootView,
                    containerAmount, fieldPaymentError, fieldPaymentTitle, fieldPaymentValue,
                    iconPaymentClose, labelPaymentCurrency);
        }
        // Reached only through a break, with id holding the missing view. If field_payment_title
        // and icon_payment_close were both absent, the name ends in id/field_payment_title,
        // because that one is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
