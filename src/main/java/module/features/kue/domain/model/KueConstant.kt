/*
 * Holds string names for the three card issuers.
 */
package module.features.kue.domain.model

object KueConstant {
    const val BNI = "BNI"
    const val BRI = "BRI"
    const val MANDIRI = "MANDIRI"
}
