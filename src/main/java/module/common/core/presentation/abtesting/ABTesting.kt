/*
 * Contract with one generic method that takes a variant callback and returns T.
 */
package module.common.core.presentation.abtesting

interface ABTesting {
    fun <T> processVariant(whenVariant: () -> Unit): T
}
