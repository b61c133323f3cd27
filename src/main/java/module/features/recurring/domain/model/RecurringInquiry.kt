/*
 * Models the outcomes of a recurring inquiry as a sealed set of five states, so an exhaustive
 * `when` over it must handle each one.
 */
package module.features.recurring.domain.model

import module.features.payment.domain.model.bill.BillComponent

sealed class RecurringInquiry {
    object Loading : RecurringInquiry()
    data class Success(
        val url : String,
        val transactionId : String,
        val title : String,
        val description : String,
        val button : String,
        val detail : List<BillComponent>
    ) : RecurringInquiry()
    /**
     * Neither of these carries data, so each is one shared instance compared by identity.
     */
    object NumberExist : RecurringInquiry()
    object NumberFailed : RecurringInquiry()
    data class Error(
        val title : String,
        val message : String,
        val button : String
    ) : RecurringInquiry()
}
