/*
 * Converts between the domain Recurring and its Room row, passing constructor arguments by
 * position, so field order matters.
 */
@file:JvmName("RecurringEntityMapperKt")

package module.features.recurring.data.database.entity

import module.features.recurring.domain.model.Recurring

fun Recurring.toRecurringEntity() : RecurringEntity{
    return RecurringEntity(
        this.id,
        this.customerName,
        this.customerNumber,
        this.date,
        this.isActive
    )
}

fun RecurringEntity.toRecurring() : Recurring{
    // The Elvis fallbacks map any null field to an empty string.
    return Recurring(
        this.id ?: "",
        this.customerName ?: "",
        this.customerNumber ?: "",
        this.date ?: "",
        this.isActive
    )
}
