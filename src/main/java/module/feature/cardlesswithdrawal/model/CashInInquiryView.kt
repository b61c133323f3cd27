/*
 * One key-value row paired with its CashInThemes style list.
 */
package module.feature.cardlesswithdrawal.model

data class CashInInquiryView(
    val key: String,
    val themes: CashInThemes,
    val value: String
)
