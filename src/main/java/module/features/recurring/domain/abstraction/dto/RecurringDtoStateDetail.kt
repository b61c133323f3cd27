package module.features.recurring.domain.abstraction.dto

import module.features.recurring.domain.model.RecurringChangedState
import module.features.recurring.domain.model.RecurringDetail

/**
 * Pairs the state of an update with the detail returned for it; the detail is nullable, so callers
 * must handle a result without one.
 */
data class RecurringDtoStateDetail(
    val recurringChangedState: RecurringChangedState,
    val recurringDetail: RecurringDetail?
)
