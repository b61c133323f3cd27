/*
 * Confirmation sheet that plugs a customer-specific layout into BaseConfirmation. bindLayout
 * supplies the inflated binding, and each overridden view property hands the base class one view
 * from that binding: illustration, title, description and two action buttons. The companion build
 * overloads create the sheet, set its title, description and illustration, and show it at once.
 * Callers therefore get back a sheet that is already visible, to which they can still attach
 * actions.
 */
package module.corecustomer.corewidget

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.corecustomer.corewidget.databinding.ItemConfirmSheetCustomerBinding
import module.feature.confirmation.base.BaseConfirmation

/**
 * The default theme is the core library's floating modal sheet style; pass another style resource
 * to change how the sheet is presented.
 */
class CustomerConfirmSheet(context: Context, theme: Int = module.libraries.core.R.style.la_widget_sheet_modal_floating) :
    BaseConfirmation<ItemConfirmSheetCustomerBinding, CustomerConfirmSheet>(context, theme) {

    override val illustration: AppCompatImageView
        get() = viewBinding.imageConfirmation

    override val title: AppCompatTextView
        get() = viewBinding.titleConfirmation

    override val description: AppCompatTextView
        get() = viewBinding.descriptionConfirmation

    override val primaryAction: AppCompatButton
        get() = viewBinding.primaryActionConfirmation

    override val secondaryAction: AppCompatButton
        get() = viewBinding.secondaryActionConfirmation

    /**
     * The binding is inflated without a parent view.
     */
    override fun bindLayout(inflater: LayoutInflater): ItemConfirmSheetCustomerBinding {
        return ItemConfirmSheetCustomerBinding.inflate(inflater)
    }

    companion object {
        /**
         * Here icon is a drawable resource id; the overload below takes a ready Drawable and
         * otherwise works the same way.
         */
        fun build(context: Context, title: String, message: String, icon: Int): CustomerConfirmSheet {
            val confirmDialog = CustomerConfirmSheet(context)
            confirmDialog.setTitle(title)
            confirmDialog.setDescription(message)
            confirmDialog.setIllustration(icon)
            // show() runs before the return, so the caller never receives a hidden sheet.
            confirmDialog.show()
            return confirmDialog
        }

        fun build(context: Context, title: String, message: String, icon: Drawable): CustomerConfirmSheet {
            val confirmDialog = CustomerConfirmSheet(context)
            confirmDialog.setTitle(title)
            confirmDialog.setDescription(message)
            confirmDialog.setIllustration(icon)
            confirmDialog.show()
            return confirmDialog
        }
    }
}
