/*
 * Represents a BnplGetLimit fetch as loading, loaded with that limit, or failed with a message
 * string.
 */
package module.feature.home.presentation.dashboard.model

import module.features.balance.domain.model.BnplGetLimit

sealed class BnplLimitState{
    object Loading: BnplLimitState()
    data class DataLoaded(
        val data: BnplGetLimit
    ): BnplLimitState()
    data class Error(val message: String): BnplLimitState()

}
