/*
 * Callback interface that receives a calculated BigDecimal result, which may be null.
 */
package module.libraries.widget.calculator.callback

import java.math.BigDecimal

interface OnCalculatorResultListener {
	fun onResult(result: BigDecimal?)
}
