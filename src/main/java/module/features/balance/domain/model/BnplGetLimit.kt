/*
 * Holds a BNPL limit with integer amounts and a Boolean status.
 */
package module.features.balance.domain.model

data class BnplGetLimit (
    val code: String,
    val maxlimit: Int,
    val providerName: String,
    val remainingLimit: Int,
    val status: Boolean
)
