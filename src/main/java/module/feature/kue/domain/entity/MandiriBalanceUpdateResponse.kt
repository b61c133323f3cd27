/*
 * Read-only nullable strings for a balance update result, including the approval code and card
 * number.
 */
package module.feature.kue.domain.entity

data class MandiriBalanceUpdateResponse(

    val lastBalance : String?,
    val amount: String?,
    val approvalCode: String?,
    val responseFromSam : String?,
    val cardNumber : String?

)
