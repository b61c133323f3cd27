/*
 * Provides the empty list of Room migrations for the voucher database.
 */
@file:JvmName("VoucherDatabaseKt")

package module.features.voucher.data.database

import androidx.room.migration.Migration

val migrationList = listOf<Migration>()
