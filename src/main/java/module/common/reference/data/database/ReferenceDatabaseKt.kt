/*
 * Supplies the Room migrations for the reference database; the list is empty.
 */
@file:JvmName("ReferenceDatabaseKt")

package module.common.reference.data.database

import androidx.room.migration.Migration

private val migrationList = listOf<Migration>()

fun getMigrationList() = migrationList
