/*
 * Holds one card type's number prefix with its bank and card display details.
 */
package module.features.kue.domain.model

data class KueType(
    val prefix: String,
    val bankName: String,
    val bankCode: String,
    val cardName: String,
    val cardImageUrl: String
)
