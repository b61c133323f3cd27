/*
 * Holds a calculator formula as locale-formatted text and evaluates it on demand. Each edit writes
 * a new string to the formula flow. Digit edits and deletes are reformatted by stripping grouping
 * separators, splitting at non-numeric characters, and formatting each numeric token. Checking
 * candidate input against the optional bounds updates both limit flags as a side effect.
 */
package module.libraries.widget.calculator.viewmodel

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow

import module.libraries.utilities.extension.calculate
import module.libraries.utilities.extension.orFalse
import module.libraries.widget.calculator.CalculatorOperator
import module.libraries.widget.calculator.contract.CalculatorContract

class CalculatorViewModel(locale: Locale = Locale("in", "ID")) : CalculatorContract {
	private var maxResult: BigDecimal? = null
	private var minResult: BigDecimal? = null
	/**
	 * Built lazily from the constructor locale and cast to DecimalFormat. With the default
	 * Indonesian locale the grouping separator is a dot, so 1234 is shown as 1.234.
	 */
	private val formatter: DecimalFormat by lazy {
		NumberFormat.getInstance(locale) as DecimalFormat
	}
	private val groupingSeparator: Char by lazy {
		formatter.decimalFormatSymbols.groupingSeparator
	}

	override val formula: MutableStateFlow<String> = MutableStateFlow("")
	override val isMaximumResultReached = MutableStateFlow(false)
	override val isMinimumResultReached = MutableStateFlow(false)
	/**
	 * Recomputed from the current formula on every read, and an empty formula gives null.
	 */
	override val result: BigDecimal?
		get() = calculateResult(formula.value)

	override fun addNumbers(numbers: String) {
		// This is also true for an empty formula, so an empty or all-zero formula is replaced
		// instead of appended to: "0" followed by "5" gives "5".
		val isNumberFormulaEmpty = formula.value.all { it == '0' }
		val tempFormula = if (isNumberFormulaEmpty) numbers else formula.value + numbers
		val tempResult = calculateResult(tempFormula)

		// Input is rejected only when the maximum is reached. Reaching just the minimum still
		// accepts the digits, although both flags are updated.
		if (isLimitReached(tempResult) && isMaximumResultReached.value) return

		formula.value = formatFormula(tempFormula)
	}

	override fun delete() {
		if (formula.value.isNotEmpty()) {
			// Reformatting after the drop regroups the digits: "1.234" becomes "1.23", which is
			// ungrouped to "123".
			formula.value = formatFormula(formula.value.dropLast(1))
		}
	}

	override fun clearFormula() {
		formula.value = ""
	}

	override fun addOperator(operator: CalculatorOperator) {
		// An operator can never start a formula.
		if (formula.value.isEmpty()) return

		// A trailing non-digit is replaced instead of stacked, so "12+" followed by a minus
		// becomes "12-".
		val tempFormula = if (isLastInputIsANumber(formula.value)) formula.value
		else formula.value.dropLast(1)

		formula.value = tempFormula + operator.char
	}

	private fun calculateResult(formula: String): BigDecimal? {
		return formula.ifEmpty { null }
			?.let { clearGrouping(it).calculate() }
	}

	override fun setMaxResult(maximum: BigDecimal?) {
		maxResult = maximum
	}

	override fun setMinResult(minimum: BigDecimal?) {
		minResult = minimum
	}

	/**
	 * A null value compares as zero. The maximum counts as reached at or above it, and the minimum
	 * at or below it.
	 */
	private fun isLimitReached(value: BigDecimal?): Boolean {
		val compareValue = value ?: BigDecimal.ZERO
		this.isMaximumResultReached.value = maxResult
			?.let { compareValue >= it }
			.orFalse()
		this.isMinimumResultReached.value = minResult
			?.let { compareValue <= it }
			.orFalse()
		return this.isMaximumResultReached.value || this.isMinimumResultReached.value
	}

	private fun formatFormula(input: String): String {
		return splitNumbers(clearGrouping(input)).joinToString(separator = "") { value ->
			value.getAsFormattedNumber() ?: value
		}
	}

	private fun splitNumbers(input: String): List<String> {
		// Zero-width lookarounds split before and after every character except a digit, dot or
		// underscore. For example, "1234+5" yields "1234", "+" and "5", so operators stay in
		// place.
		val regex = "(?<=( |[^0-9._,]|,|\\(|\\)))|(?=( |[^0-9._,]|,|\\(|\\)))".toRegex()
		return input.split(regex)
	}

	private fun clearGrouping(input: String): String {
		// This must run before parsing, because grouped text such as "1.234" would otherwise parse
		// as the decimal 1.234.
		return input.replace(groupingSeparator.toString(), "")
	}

	private fun String.getAsFormattedNumber(): String? {
		// Tokens that are not numbers, such as operators, give null and are kept unchanged by
		// formatFormula.
		val number = toBigDecimalOrNull()
		return number?.let { formatter.format(it) }
	}

	private fun isLastInputIsANumber(formula: String): Boolean {
		val lastInput = formula.lastOrNull()
		return lastInput?.isDigit().orFalse()
	}
}
