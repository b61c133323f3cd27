/*
 * Defines BNPL_GET_LIMIT_INIT with empty strings, zero amounts and status false.
 */
package module.features.balance.domain.model

val BNPL_GET_LIMIT_INIT = BnplGetLimit(
    code = "",
    maxlimit = 0,
    providerName = "",
    remainingLimit = 0,
    status = false
)
