/*
 * Holds the input for a generic inquiry request, which InquiryGeneric passes unchanged to the
 * repository's inquiryGeneric call.
 */
package module.features.generic.domain.model

import module.features.payment.domain.model.KeyValue

/**
 * Ten fields have no default and every caller must supply them; the rest default to zero, false or
 * empty values.
 */
data class InquiryGenericParam(
    val origin: String,
    val destination: String,
    val inquiryPath: String,
    val customerNumber: String,
    val amount: Double = 0.0,
    val denomId: String,
    val menuId: String,
    val menuName: String,
    val menuNameEn: String,
    val imageUrl: String = "",
    val parentMenuId: String = "",
    val isUseBonbal: Boolean = false,
    val donationAmount: Int = 0,
    val promoCodes: List<String> = listOf(),
    val multiField: List<KeyValue> = listOf(),
    val bankCode: String,
    val bankName: String
)
