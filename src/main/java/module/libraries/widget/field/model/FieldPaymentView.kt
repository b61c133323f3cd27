/*
 * Groups the views of a payment amount field. The base exposes fieldValue as nullable, and
 * Attribute makes it non-null alongside its container and labels.
 */
package module.libraries.widget.field.model

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

sealed class FieldPaymentView {
    open val fieldValue: AppCompatEditText? = null

    open class Attribute(
            override val fieldValue: AppCompatEditText,
            val containerAmount: ConstraintLayout,
            val labelCurrency: AppCompatTextView,
            val labelError: AppCompatTextView
    ) : FieldPaymentView()
}
