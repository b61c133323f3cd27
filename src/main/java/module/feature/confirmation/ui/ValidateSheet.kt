/*
 * Supplies BaseConfirmation with the validation layout binding and maps its title, description,
 * image and two action buttons onto the base class's abstract views. Each view property reads
 * viewBinding on access rather than storing a reference. The theme defaults to the core library's
 * floating modal sheet style. Unlike ConfirmSheet, this class has a single build, which takes the
 * illustration as a drawable resource id and shows the sheet before returning it.
 */
package module.feature.confirmation.ui

import android.content.Context
import android.view.LayoutInflater

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.feature.confirmation.base.BaseConfirmation
import module.feature.confirmation.databinding.ViewTemplateValidationBinding
import module.libraries.core.R

class ValidateSheet(
    context: Context,
    @StyleRes theme: Int = R.style.la_widget_sheet_modal_floating
) : BaseConfirmation<ViewTemplateValidationBinding, ValidateSheet>(context, theme) {

    override fun bindLayout(inflater: LayoutInflater): ViewTemplateValidationBinding =
        ViewTemplateValidationBinding.inflate(inflater)

    override val title: AppCompatTextView
        get() = viewBinding.titleValidation

    override val description: AppCompatTextView
        get() = viewBinding.descriptionValidation

    override val illustration: AppCompatImageView
        get() = viewBinding.imageValidation

    override val primaryAction: AppCompatButton
        get() = viewBinding.primaryActionValidation

    override val secondaryAction: AppCompatButton
        get() = viewBinding.secondaryActionValidation

    companion object {

        fun build(
            context: Context,
            title: String,
            message: String,
            @DrawableRes icon: Int
        ): ValidateSheet {
            // This uses the default theme, so callers who need another style must call the
            // constructor directly.
            val sheet = ValidateSheet(context)
            sheet.setTitle(title)
            sheet.setDescription(message)
            sheet.setIllustration(icon)
            sheet.show()
            return sheet
        }
    }
}
