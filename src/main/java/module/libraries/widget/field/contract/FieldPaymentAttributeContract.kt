package module.libraries.widget.field.contract

import module.libraries.widget.field.renderer.FieldPaymentAttribute

/**
 * Declares setters for an amount field's payment attributes: error message and its visibility,
 * foreign-currency flag, container background, currency symbol, maximum amount and maximum length.
 */
internal interface FieldPaymentAttributeContract {

    fun setErrorMessage(errorMessage: FieldPaymentAttribute.Companion.ErrorMessage)

    fun setIsErrorShow(isShow: Boolean)

    fun setIsForeignCurrency(isForeignCurrency: Boolean)

    fun setContainerBackground(color: Int)

    fun setCurrencySymbol(symbol: String)

    fun setMaxAmount(it: Double)

    fun setMaxLength(maxLength: Int)
}
