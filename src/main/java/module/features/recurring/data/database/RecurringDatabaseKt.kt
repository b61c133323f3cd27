/*
 * Exposes an empty list of Room migrations for the recurring database.
 */
@file:JvmName("RecurringDatabaseKt")

package module.features.recurring.data.database

import androidx.room.migration.Migration

val migrationList = emptyList<Migration>()
