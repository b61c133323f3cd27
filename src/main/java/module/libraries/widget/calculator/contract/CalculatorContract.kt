/*
 * Contract for a calculator that exposes its formula text and limit flags as state flows. It also
 * exposes a computed result, the editing operations, and the bound setters inherited from
 * CalculatorLimiter.
 */
package module.libraries.widget.calculator.contract

import java.math.BigDecimal

import kotlinx.coroutines.flow.StateFlow

import module.libraries.widget.calculator.CalculatorOperator

interface CalculatorContract : CalculatorLimiter {
	val formula: StateFlow<String>
	val result: BigDecimal?
	val isMaximumResultReached: StateFlow<Boolean>
	val isMinimumResultReached: StateFlow<Boolean>
	fun addNumbers(numbers: String)
	fun addOperator(operator: CalculatorOperator)
	fun delete()
	fun clearFormula()
}
