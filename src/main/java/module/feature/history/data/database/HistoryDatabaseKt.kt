/*
 * Supplies the Room migrations for the history database. The list is empty.
 */
@file:JvmName("HistoryDatabaseKt")

package module.feature.history.data.database

import androidx.room.migration.Migration

val migrationList = emptyList<Migration>()
