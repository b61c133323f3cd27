/*
 * The default TransactionType is the catch-all OTHER, and the Java facade class for this file is
 * named TransactionTypeKt.
 */
@file:JvmName("TransactionTypeKt")

package module.features.payment.domain.model

val TRANSACTION_TYPE_INIT = TransactionType.LA_TRANSACTION_TYPE_OTHER
