/*
 * Titled, ordered group of CashInInquiryView key-value rows, identified by id.
 */
package module.feature.cardlesswithdrawal.model

data class CashInDetailInquiry(
    val data: List<CashInInquiryView>,
    val id: Int,
    val order: Int,
    val title: String
)
