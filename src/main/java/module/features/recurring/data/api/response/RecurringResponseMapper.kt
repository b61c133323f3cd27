/*
 * Maps a parsed recurring entry to domain Recurring; null strings become empty and a null active
 * flag becomes false.
 */
package module.features.recurring.data.api.response

import module.features.recurring.domain.model.Recurring

fun RecurringResponse.toRecurring(): Recurring {
    return Recurring(
        id.orEmpty(),
        customerName.orEmpty(),
        customerNumber.orEmpty(),
        date.orEmpty(),
        isActive ?: false
    )
}
