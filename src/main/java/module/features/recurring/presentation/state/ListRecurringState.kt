/*
 * Models the states of the recurring list screen as a sealed hierarchy, so a when over it can
 * cover every case: empty, loading, success with Recurring items, error with a message, or
 * offline.
 */
package module.features.recurring.presentation.state

import module.features.recurring.domain.model.Recurring

sealed class ListRecurringState {
    object Empty : ListRecurringState()
    object Loading : ListRecurringState()
    data class Success(val data: List<Recurring>) : ListRecurringState()
    data class Error(val message: String) : ListRecurringState()
    object Offline : ListRecurringState()
}
