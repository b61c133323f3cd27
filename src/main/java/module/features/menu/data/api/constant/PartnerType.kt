/*
 * Holds the partner kind codes as compile-time string constants.
 */
package module.features.menu.data.api.constant

object PartnerType {
    const val PEDULI_LINDUNGI = "PEDULI_LINDUNGI"
    const val BANSOS = "BANSOS"
}
