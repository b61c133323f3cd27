/*
 * Defines BNPL_LIMIT_INIT with empty strings and a new empty provider list.
 */
package module.features.balance.domain.model

val BNPL_LIMIT_INIT = BnplLimit(
    type= "",
    bnplStatus = "",
    webviewUrl = "",
    bnplProvider = mutableListOf() ,
    totalMaxLimit = "",
    totalRemainingLimit = ""
)
