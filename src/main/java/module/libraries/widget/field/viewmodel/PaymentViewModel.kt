/*
 * Validates a payment amount typed as text against a maximum and an optional user balance, and
 * formats amounts for display. isForeign chooses the mode: the local path reads dot-grouped text
 * as an Int, and the foreign path reads comma-grouped text as a Double. A failed check sets
 * errorMessage and isShowError together. While an error shows, setContainerBackgroundSelected
 * keeps the container selected.
 */
package module.libraries.widget.field.viewmodel

import androidx.lifecycle.ViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.widget.field.renderer.FieldPaymentAttribute.Companion.ErrorMessage
import module.libraries.widget.field.renderer.FieldPaymentAttribute.Companion.ErrorMessage.AMOUNT
import module.libraries.widget.field.renderer.FieldPaymentAttribute.Companion.ErrorMessage.BALANCE
import module.libraries.widget.field.renderer.FieldPaymentAttribute.Companion.ErrorMessage.DEFAULT

class PaymentViewModel: ViewModel() {

    companion object {
        /** Constant */
        private const val DEFAULT_CURRENCY = "Rp"
        private const val DEFAULT_MAX_LENGTH = 10
        private const val MAX_AMOUNT = 20_000_000.00
        /**
         * A balance of -1 means it is unknown, and the checks skip the balance comparison while it
         * holds.
         */
        private const val INVALID_USER_BALANCE = -1.00
    }

    var nominal: String? = null

    var maxAmount: MutableStateFlow<Double> = MutableStateFlow(MAX_AMOUNT)
    var userBalance: MutableStateFlow<Double> = MutableStateFlow(INVALID_USER_BALANCE)
    var currency: MutableStateFlow<String> = MutableStateFlow(DEFAULT_CURRENCY)
    var isForeign: MutableStateFlow<Boolean> = MutableStateFlow(false)

    var maxLength: MutableStateFlow<Int> = MutableStateFlow(DEFAULT_MAX_LENGTH)
    var isContainerSelected: MutableStateFlow<Boolean> = MutableStateFlow(true)
    var isShowError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var errorMessage: MutableStateFlow<ErrorMessage> = MutableStateFlow(DEFAULT)

    fun setCurrency(currency: String) {
        this.currency.value = currency
    }

    fun setIsForeign(isForeign: Boolean) {
        this.isForeign.value = isForeign
    }

    fun setMaxAmount(maxAmount: Double) {
        this.maxAmount.value = maxAmount
    }

    fun setUserBalance(userBalance: Double) {
        this.userBalance.value = userBalance
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength.value = maxLength
    }

    fun setContainerBackgroundSelected(isSelected: Boolean) {
        // While an error is shown, the container stays selected whatever isSelected says.
        this.isContainerSelected.value = if(isShowError.value) true else isSelected
    }

    fun checkError(amountString: String) {
        if (isForeign.value) {
            handleErrorForeign(amountString)
        } else {
            handleErrorLocal(amountString)
        }
    }

    private fun setErrorBalance() {
        errorMessage.value = BALANCE
        isShowError.value = true
    }

    private fun setErrorAmount() {
        errorMessage.value = AMOUNT
        isShowError.value = true
    }

    private fun handleErrorLocal(amountString: String) {
        // The maximum is cut to Int, so 20000000.00 becomes 20000000. The maximum is checked
        // first, so AMOUNT wins over BALANCE when both are exceeded, and equal amounts pass.
        val balance = maxAmount.value.toInt()
        val amountUsr = getAmount(amountString)

        if (amountUsr > balance) {
            setErrorAmount()
        } else if (userBalance.value.toInt() != -1 && amountUsr > userBalance.value.toInt()) {
            setErrorBalance()
        } else {
            isShowError.value = false
        }
    }

    private fun handleErrorForeign(amountString: String) {
        val balance = maxAmount.value
        val amountUsr = getForeignAmount(amountString)

        if (amountUsr > balance) {
            setErrorAmount()
        } else if (userBalance.value != INVALID_USER_BALANCE && amountUsr > userBalance.value) {
            setErrorBalance()
        } else {
            isShowError.value = false
        }
    }

    fun getAmount(stringAmount: String): Int {
        return getValue(stringAmount)
    }

    fun getForeignAmount(stringAmount: String): Double {
        return getForeignValue(stringAmount)
    }

    fun formatAmount(amount: Double): String {
        return if (this.isForeign.value) {
            formatForeign(amount)
        } else {
            // The local path drops the fraction and adds no grouping, so 1500.9 becomes "1500".
            amount.toInt().toString()
        }
    }

    fun formatIdn(it: String): String {
        // Under a default locale that groups with commas, "1500000" formats as "1,500,000" and
        // then becomes "1.500.000"; text that cannot be parsed yields "0".
        val value = it.replace(".", "").toDoubleOrNull() ?: 0.00
        return DecimalFormat("#,###").format(value).replace(",", ".")
    }

    /**
     * The integer part is cut without rounding, and the fraction is taken from the double's plain
     * text form and cut to at most two digits without rounding.
     */
    private fun formatForeign(amount: Double): String {
        // For 1234.567 the plain text gives "567", which is cut to "56", and the result is
        // "1,234.56"; for 1234.0 the fraction stays "0", giving "1,234.0".
        val decimalPart = amount.toBigDecimal().toPlainString().substringAfter(".", "0")
        val fraction = if (decimalPart.length > 2) decimalPart.take(2) else decimalPart
        return DecimalFormat(
            "#,###",
            DecimalFormatSymbols(Locale.US)
        ).apply { roundingMode = RoundingMode.DOWN }.format(amount) + "." + fraction
    }

    private fun getValue(value: String): Int {
        // "1.500.000" becomes 1500000, but "1.500,50" turns into "1500.50", which is not an Int
        // and yields 0, as does any value beyond Int range.
        return value.replace(".", "")
            .replace(",", ".")
            .toIntOrNull() ?: 0
    }

    private fun getForeignValue(value: String): Double {
        // "1,234.56" becomes 1234.56; unparsable text becomes 0.0.
        val number = value.replace(",","")
        return number.toDoubleOrNull() ?: 0.00
    }


    fun getFormattedNominal() : String {
        val noFormatted = nominal ?: return ""
        return if (isForeign.value) {
            // With exactly one dot, the integer part is kept as typed and the fraction is cut to
            // two digits, so "1,234.567" becomes "1,234.56". Otherwise commas are stripped and the
            // number is regrouped, so "1234" becomes "1,234"; text with several dots fails to
            // parse and becomes "0".
            val splitValue = noFormatted.split(".")
            if (splitValue.size == 2) {
                val fractionValue = if (splitValue[1].length > 2) {
                    splitValue[1].take(2)
                } else {
                    splitValue[1]
                }
                "${splitValue[0]}.$fractionValue"
            } else {
                val noNominal = noFormatted.replace(",", "")
                val value = noNominal.toDoubleOrNull() ?: 0.00
                val formatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
                formatter.format(value)
            }
        } else {
            formatIdn(noFormatted)
        }
    }
}
