/*
 * Holds one string constant, kept as text so its leading zero survives.
 */
package module.features.payment.data

object SofCode {
    const val BRANERO = "09110"
}
