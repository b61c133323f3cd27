/*
 * Converts a balance response into the domain Balance.
 */
package module.features.balance.data.api

import module.features.balance.domain.model.Balance

/**
 * A null currency or value becomes an empty string.
 */
fun GetBalanceApi.ResponseBalance.toBalance(): Balance =
    Balance(
        currency = currency.orEmpty(),
        value = value.orEmpty()
    )
