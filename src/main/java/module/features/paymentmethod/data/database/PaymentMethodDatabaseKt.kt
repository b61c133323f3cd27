/*
 * Exposes the Room migrations for the payment method database; the list holds none.
 */
@file:JvmName("PaymentMethodDatabaseKt")

package module.features.paymentmethod.data.database

import androidx.room.migration.Migration

val migrationList: List<Migration> = emptyList()
