/*
 * Holds one provider's details, with every field, including amounts and isMain, as a string.
 */
package module.features.balance.domain.model

data class BnplProvider (
    val name: String,
    val code: String,
    val status: String,
    val maxlimit: String,
    val remainingLimit: String,
    val isMain: String,
    val fee: String
)
