/*
 * Converts a balance-limit response into the domain model.
 */
package module.features.balance.data.api

import module.features.balance.domain.model.BalanceLimit

/**
 * Each null limit becomes 0, and maxTopUp fills topUpMax.
 */
fun GetBalanceLimitApi.ResponseBalanceLimit.toBalanceLimit(): BalanceLimit =
    BalanceLimit(
        maxBalance = maxBalance ?: 0,
        topUpMax = maxTopUp ?: 0,
        maxCumulative = maxCumulative ?: 0
    )
