/*
 * Builds an error dialog on top of BaseConfirmation, whose overridden view properties hand the
 * base class this layout's title, description, image and two buttons. initializeView hides the
 * second button, and setCorrelationId adds an optional reference line. The companion build sets
 * these parts in order and then shows the sheet, so a caller gets a visible dialog from one call.
 */
package module.features.bansos.presentation.ui.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import module.feature.confirmation.base.BaseConfirmation
import module.features.bansos.presentation.R
import module.features.bansos.presentation.databinding.BansosErrorSheetBinding
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class BansosErrorSheet(context: Context) : BaseConfirmation<BansosErrorSheetBinding, BansosErrorSheet>(context) {

    override val title: AppCompatTextView
        get() = viewBinding.titleDialog

    override val description: AppCompatTextView
        get() = viewBinding.descriptionDialog

    override val illustration: AppCompatImageView
        get() = viewBinding.imageDialog

    override val primaryAction: AppCompatButton
        get() = viewBinding.primaryActionDialog

    override val secondaryAction: AppCompatButton
        get() = viewBinding.secondaryActionDialog

    override fun bindLayout(inflater: LayoutInflater): BansosErrorSheetBinding {
        return BansosErrorSheetBinding.inflate(inflater)
    }

    /**
     * The base setup runs first, then the secondary button is hidden, so only the primary action
     * stays visible.
     */
    override fun initializeView(viewBinding: BansosErrorSheetBinding) {
        super.initializeView(viewBinding)
        viewBinding.secondaryActionDialog.visibility = View.GONE
    }

    /**
     * A null or blank id hides the correlation row. Any other id shows the row with the id
     * formatted into the label string. It returns this so calls can be chained.
     */
    fun setCorrelationId(correlationIdText: String?): BansosErrorSheet {
        viewBinding.apply {
            if (correlationIdText.isNullOrBlank()) {
                correlationIdDialog.gone()
            } else {
                correlationIdDialog.visible()
                correlationIdDialog.text =
                    context.getString(R.string.la_bansos_bottomsheet_correlationid_label, correlationIdText)
            }
        }
        return this
    }

    companion object {
        /**
         * Leaving correlationId at its null default hides the reference row, and show() runs only
         * after all the content is set.
         */
        fun build(
            context: Context,
            title: String,
            message: String,
            icon: Int,
            correlationId: String?=null
        ): BansosErrorSheet {
            return BansosErrorSheet(context).apply {
                setTitle(title)
                setDescription(message)
                setIllustration(icon)
                setCorrelationId(correlationId)
                show()
            }
        }
    }
}
