/*
 * Non-null inquiry result: an integer status plus five string fields, including session and
 * pending balance.
 */
package module.feature.kue.domain.entity

data class MandiriInquiry(

    val status: Int,
    val transactionType: String,
    val apiVersionType: String,
    val reversalCode: String,
    val session: String,
    val pendingBalance: String
)
