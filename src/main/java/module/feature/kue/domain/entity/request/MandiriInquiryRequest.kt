package module.feature.kue.domain.entity.request

/**
 * Every field is non-null and must be given at construction, yet remains reassignable afterwards.
 */
data class MandiriInquiryRequest(
    var transactionId: String,
    var cardAttribute : String,
    var lastBalance : String,
    var cardInfo : String,
    var cardUUID : String,
    var cardNumber: String
)
