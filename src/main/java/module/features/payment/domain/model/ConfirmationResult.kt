/*
 * Holds the outcome of a payment confirmation: identifiers, destination, amounts, bill components
 * to show, and redirect settings.
 */
package module.features.payment.domain.model

import module.features.payment.domain.model.bill.BillComponent

/**
 * The first fourteen properties must be supplied; the rest default to zero or empty strings, so
 * callers may leave them out.
 */
data class ConfirmationResult (
	val transactionId: String,
	val referenceNumber: String,
	val transactionType: TransactionType,
	val transactionDate: Long,
	val destination: String,
	val destinationName: String,
	val totalAmount: String,
	val metadata: MetaData,
	val note: String,
	val action: String,
	val bill: List<BillComponent>,
	val isRedirect: Boolean,
	val redirectUrl: String,
	val redirectTime: Int,
	
	val nominalAmount: Double = 0.0,
	val fee: Double = 0.0,
	val paymentMethodUsed: String = "",
	val bonusUsed: Int = 0,
	val denomName: String = "",
	val bankCode: String = "",
	
	val cbopTransactionAmount: String = "",

	val transactionCategory: String = "",

	val destinationData: String = ""
)
