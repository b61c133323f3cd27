/*
 * Callback interface with no arguments that signals a calculator limit was reached.
 */
package module.libraries.widget.calculator.callback

interface OnLimitReachedListener {
	fun onReached()
}
