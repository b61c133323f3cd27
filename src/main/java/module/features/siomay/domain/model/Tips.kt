/*
 * Holds one tip option: an id, a text value and a numeric fee.
 */
package module.features.siomay.domain.model

data class Tips(
    val id: Int,
    val value: String,
    val fee: Double,
)
