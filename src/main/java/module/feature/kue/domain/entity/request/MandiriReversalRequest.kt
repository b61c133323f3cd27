/*
 * Carries the nullable fields of a reversal request as an immutable value; only dataToSam and
 * destinationBankCode may be omitted, and they default to empty strings.
 */
package module.feature.kue.domain.entity.request

data class MandiriReversalRequest(
    val lastBalance: String?,
    val transactionId: String?,
    val approvalCode: String?,
    val dataToSam: String? = "",
    val cardNumber: String?,
    val cardInfo: String?,
    val cardUUID: String?,
    val appletType: String?,
    val destinationBankCode: String? = ""
)
