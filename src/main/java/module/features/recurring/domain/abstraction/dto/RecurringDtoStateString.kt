package module.features.recurring.domain.abstraction.dto

import module.features.recurring.domain.model.RecurringChangedState

/**
 * Pairs a change state with a plain string from the response, as returned by the remote
 * deleteRecurring.
 */
data class RecurringDtoStateString(
    val recurringChangedState: RecurringChangedState,
    val stringRecurring: String
)
