/*
 * Single-method string callback interface, implementable as a Kotlin lambda.
 */
package module.feature.dynamicform.contract

fun interface DynamicContract {
    fun execute(value: String)
}
