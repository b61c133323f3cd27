/*
 * Checks typed numeric text against a maximum and publishes the outcome as a MaxValueState that a
 * view can collect.
 */
package module.libraries.widget.field.viewmodel

import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import module.libraries.widget.field.model.TextChanged
import module.libraries.widget.field.state.MaxValueState
import module.libraries.widget.field.utilities.toCurrencyFormat

class NumericViewModel {
    val isValueExceedLimit: MutableStateFlow<MaxValueState> = MutableStateFlow(MaxValueState.NotExceedLimit(""))

    fun checkMaxValue(value: TextChanged, defaultLocale: Locale, defaultMaxValue: BigDecimal) {
        // Strips '$', '.' and whitespace before parsing, so "1.250.000" becomes 1250000; text that
        // still fails to parse, such as "1,5", counts as zero and never exceeds the limit.
        val valueToCheck = value.charSequence.replace("[$.]".toRegex(), "")
            .replace("\\s+".toRegex(), "").toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The comparison is strict, so a value equal to the maximum is accepted.
        this.isValueExceedLimit.value = if (valueToCheck > defaultMaxValue) {
            MaxValueState.ExceedLimit
        } else {
            MaxValueState.NotExceedLimit(value.toCurrencyFormat(defaultLocale))
        }
    }

    fun resetMaxValueState() {
        this.isValueExceedLimit.value = MaxValueState.ResetState
    }
}
