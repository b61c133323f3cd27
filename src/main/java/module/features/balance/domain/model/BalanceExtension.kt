/*
 * Defines BALANCE_INIT, a Balance whose currency and value are both empty strings.
 */
package module.features.balance.domain.model

val BALANCE_INIT = Balance(
    currency = "",
    value = ""
)
