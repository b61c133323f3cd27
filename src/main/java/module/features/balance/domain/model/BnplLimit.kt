/*
 * Holds BNPL state, with totals as strings and a mutable list of nullable providers.
 */
package module.features.balance.domain.model

data class BnplLimit (
    val type: String,
    val bnplStatus : String,
    val webviewUrl: String,
    val bnplProvider: MutableList<BnplProvider?> ,
    val totalMaxLimit: String,
    val totalRemainingLimit: String
)
