/*
 * Interface for setting optional upper and lower bounds on a calculator result.
 */
package module.libraries.widget.calculator.contract

import java.math.BigDecimal

interface CalculatorLimiter {
	fun setMaxResult(maximum: BigDecimal?)
	fun setMinResult(minimum: BigDecimal?)
}
