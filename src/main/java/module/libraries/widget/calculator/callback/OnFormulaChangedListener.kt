/*
 * Callback interface that is notified with the new formula text whenever it changes.
 */
package module.libraries.widget.calculator.callback

interface OnFormulaChangedListener {
	fun onFormulaChanged(formula: String)
}
