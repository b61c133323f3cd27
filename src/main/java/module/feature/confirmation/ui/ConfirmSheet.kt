/*
 * Supplies BaseConfirmation with its layout binding and the five views it needs: title,
 * description, illustration and two action buttons. Each view is read from viewBinding on every
 * access rather than cached. The theme defaults to the floating modal sheet style from the core
 * library's resources. The two build overloads differ only in whether the illustration comes as a
 * drawable resource id or as a Drawable. Both set title, description and illustration, then show
 * the sheet and return it.
 */
package module.feature.confirmation.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.feature.confirmation.base.BaseConfirmation
import module.feature.confirmation.databinding.ViewTemplateConfirmationBinding
import module.libraries.core.R

class ConfirmSheet(
    context: Context,
    @StyleRes theme: Int = R.style.la_widget_sheet_modal_floating
) : BaseConfirmation<ViewTemplateConfirmationBinding, ConfirmSheet>(context, theme) {

    override fun bindLayout(inflater: LayoutInflater): ViewTemplateConfirmationBinding =
        ViewTemplateConfirmationBinding.inflate(inflater)

    /**
     * These getters read viewBinding each time they are called, so they reflect the binding the
     * base class holds at that moment.
     */
    override val title: AppCompatTextView
        get() = viewBinding.titleConfirmation

    override val description: AppCompatTextView
        get() = viewBinding.descriptionConfirmation

    override val illustration: AppCompatImageView
        get() = viewBinding.imageConfirmation

    override val primaryAction: AppCompatButton
        get() = viewBinding.primaryActionConfirmation

    override val secondaryAction: AppCompatButton
        get() = viewBinding.secondaryActionConfirmation

    companion object {

        fun build(
            context: Context,
            title: String,
            message: String,
            @DrawableRes icon: Int
        ): ConfirmSheet {
            val sheet = ConfirmSheet(context)
            sheet.setTitle(title)
            sheet.setDescription(message)
            sheet.setIllustration(icon)
            sheet.show()
            return sheet
        }

        /**
         * Use this overload when the image is already a Drawable, such as one built or tinted at
         * runtime, rather than a resource id.
         */
        fun build(
            context: Context,
            title: String,
            message: String,
            icon: Drawable
        ): ConfirmSheet {
            val sheet = ConfirmSheet(context)
            sheet.setTitle(title)
            sheet.setDescription(message)
            sheet.setIllustration(icon)
            sheet.show()
            return sheet
        }
    }
}
