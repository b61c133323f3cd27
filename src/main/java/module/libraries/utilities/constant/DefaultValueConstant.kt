/*
 * Holds a shared constant used as an initial default value.
 */
package module.libraries.utilities.constant

object DefaultValueConstant {
	const val LA_INITIAL_EMPTY = ""
}
