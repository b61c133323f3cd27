/*
 * Provides an empty PaymentMethod placeholder with blank strings, a zero limit, false flags and an
 * empty details list.
 */
package module.features.payment.domain.model

val PAYMENT_METHOD_INIT = PaymentMethod(
    sid = "",
    code = "",
    bankCode = "",
    bankName = "",
    cardId = "",
    limitText = "",
    isValid = false,
    isBonbal = false,
    amount = "",
    limitAmount = 0,
    cardName = "",
    imageUrl = "",
    partnerIconUrl = "",
    isSelected = false,
    isEligible = false,
    type = "",
    showCVV = false,
    details = mutableListOf()
)
