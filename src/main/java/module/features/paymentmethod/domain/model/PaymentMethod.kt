/*
 * Holds one payment method as passed between the data sources and the repository; alias, limit,
 * isPrimary and both image URLs are mutable, and the rest are fixed.
 */
package module.features.paymentmethod.domain.model

data class PaymentMethod(
    val sid: String,
    val bankCode: String,
    var alias: String,
    var limit: Int,
    val urlBill: String, val urlFAQ: String,
    var isPrimary: Boolean = false,
    val cardNumber: String,
    var imgUrl: String, var thumbImgUrl: String, val expiredDate: String, val bankName: String, val isLimitChangeable:Boolean = true
)
