/*
 * Holds the input for an applink inquiry; promoCodes defaults to an empty list.
 */
package module.features.applink.domain.model

data class InquiryApplinkParam(
    val data: String,
    val isUseBonbal: Boolean,
    val promoCodes: List<String> = arrayListOf()
)
