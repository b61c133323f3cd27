/*
 * Defines BALANCE_LIMIT_INIT, a BalanceLimit with all three limits set to zero.
 */
package module.features.balance.domain.model

val BALANCE_LIMIT_INIT = BalanceLimit(
    maxBalance = 0,
    topUpMax = 0,
    maxCumulative = 0
)
