/*
 * Builds a ConfirmationResult whose fields are all empty, zero or false, and uses the
 * TRANSACTION_TYPE_INIT and META_DATA_INIT constants for the nested types.
 */
package module.features.payment.domain.model

/**
 * destinationData is not set, so it keeps its default empty string.
 */
val CONFIRMATION_RESULT_INIT = ConfirmationResult(
	transactionId = "",
	referenceNumber = "",
	transactionType = TRANSACTION_TYPE_INIT,
	transactionDate = 0L,
	destination = "",
	destinationName = "",
	totalAmount = "",
	metadata = META_DATA_INIT,
	note = "",
	action = "",
	bill = arrayListOf(),
	isRedirect = false,
	redirectUrl = "",
	redirectTime = 0,
	nominalAmount = 0.0,
	fee = 0.0,
	paymentMethodUsed = "",
	bonusUsed = 0,
	denomName = "",
	bankCode = "",
	cbopTransactionAmount = "",
	transactionCategory = ""
)
