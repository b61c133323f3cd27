/*
 * Holds the Room migrations list, empty because schema version 1 needs none.
 */
@file:JvmName("MenuDatabaseKt")

package module.features.menu.data.database

import androidx.room.migration.Migration

val migrationList = listOf<Migration>()
