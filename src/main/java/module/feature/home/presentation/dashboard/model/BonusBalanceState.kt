/*
 * Represents a BonusBalance fetch as loading, loaded with that value, or failed with a message
 * string.
 */
package module.feature.home.presentation.dashboard.model

import module.feature.bonbal.domain.model.BonusBalance

sealed class BonusBalanceState {
    object Loading : BonusBalanceState()
    data class DataLoaded(
        val data: BonusBalance
    ) : BonusBalanceState()

    data class Error(val message: String) : BonusBalanceState()

}
