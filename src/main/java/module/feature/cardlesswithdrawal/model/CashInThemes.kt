/*
 * Wraps the list of style strings that CashInInquiryView refers to.
 */
package module.feature.cardlesswithdrawal.model

data class CashInThemes(
    val style: List<String>
)
