/*
 * Holds the Room migrations for the merchant database; the list is empty.
 */
@file:JvmName("MerchantDatabaseKt")

package module.feature.merchant.data.database

import androidx.room.migration.Migration

val migrationList = listOf<Migration>()
