/*
 * Merchant as the domain sees it, with coordinates, distance, text fields and image strings.
 */
package module.feature.merchant.domain.model

data class Merchant (
    val id: String,
    val name: String,
    val description: String,
    val address: String,
    val longitude: Float,
    val latitude: Float,
    val distance: Float,
    val imageBanner: String,
    val imageLogo: String,
)
