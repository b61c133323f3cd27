/*
 * Represents a Balance fetch as loading, loaded with that Balance, or failed with a message.
 */
package module.feature.home.presentation.dashboard.model

import module.features.balance.domain.model.Balance

sealed class BalanceState{
    object Loading: BalanceState()
    data class DataLoaded(
        val data: Balance
    ): BalanceState()
    data class Error(val message: String): BalanceState()

}
