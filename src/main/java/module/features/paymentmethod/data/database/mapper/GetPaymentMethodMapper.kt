/*
 * Converts a payment method API response into the domain PaymentMethod. Each null text field
 * becomes an empty string through orEmpty. The expiry date is reformatted by the helper below,
 * which adds a slash to a compact expiry value.
 */
package module.features.paymentmethod.data.database.mapper

import module.features.paymentmethod.data.api.response.PaymentMethodResponse
import module.features.paymentmethod.domain.model.PaymentMethod
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.orZero

// Response ke Domain
fun PaymentMethodResponse.toPaymentMethodResponse() : PaymentMethod {
    if (!this.cardId.isNullOrEmpty() &&(cardId?.length ?: 0) > 4){
        this.cardId.replace("*","•")
    }
    // Alias falls back to bankName when the response alias is null or empty, so an unnamed card
    // shows its bank.
    return PaymentMethod(
        sid = sid.orEmpty(),
        bankCode = bankCode.orEmpty(),
        alias = if (alias.isNullOrEmpty()) bankName.orEmpty() else alias,
        limit = limit.orZero(),
        urlBill = urlInfo.orEmpty(),
        urlFAQ = urlFAQ.orEmpty(),
        isPrimary = isPrimary.orFalse(),
        cardNumber = cardId.orEmpty(),
        imgUrl = imageUrl.orEmpty(),
        thumbImgUrl = thumbnailUrl.orEmpty(),
        expiredDate = expiredDate.orEmpty().getExpiredDateCardPaymentMethod(),
        bankName = bankName.orEmpty(),
        isLimitChangeable = isLimitChangeable.orFalse(),
    )
}

// Inserts a slash after the first two characters of the expiry date; empty on failure
fun String.getExpiredDateCardPaymentMethod() : String {
    // Inserting at index 2 needs at least two characters: "1225" gives "12/25" and "12" gives
    // "12/". A one-character value makes insert throw, so the catch returns an empty string
    // instead.
    return if (this.isNotEmpty()) {
        try {
            StringBuilder(this).insert(2, "/").toString()
        } catch (e: Exception) {
            ""
        }
    } else {
        ""
    }
}
