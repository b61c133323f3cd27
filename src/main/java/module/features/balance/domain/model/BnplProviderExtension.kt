/*
 * Defines BNPL_PROVIDER_INIT, a BnplProvider with all seven fields empty.
 */
package module.features.balance.domain.model

val BNPL_PROVIDER_INIT = BnplProvider(
    name = "",
    code = "",
    status = "",
    maxlimit = "",
    remainingLimit = "",
    isMain = "",
    fee = ""
)
