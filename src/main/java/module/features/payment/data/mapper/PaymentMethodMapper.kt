/*
 * Converts a funds response with nullable fields into a PaymentMethod with non-null fields,
 * filling each gap with orEmpty, orFalse or orZero, and attaches the given bill components.
 */
package module.features.payment.data.mapper

import module.features.payment.data.api.response.FundsResponse
import module.features.payment.domain.model.PaymentMethod
import module.features.payment.domain.model.bill.BillComponent
import module.libraries.utilities.extension.orFalse
import module.libraries.utilities.extension.orZero

/**
 * Some fields are renamed: alias becomes cardName, limit becomes limitAmount and isPrimary becomes
 * isSelected; details is a new mutable copy of detail.
 */
fun FundsResponse.toPaymentMethod(detail: List<BillComponent>) = PaymentMethod(
    sid = sid.orEmpty(),
    code = code.orEmpty(),
    bankCode = bankCode.orEmpty(),
    bankName = bankName.orEmpty(),
    cardId = cardId.orEmpty(),
    limitText = limitText.orEmpty(),
    isValid = isValid.orFalse(),
    isBonbal = isBonbal.orFalse(),
    amount = amount.orEmpty(),
    limitAmount = limit.orZero(),
    cardName = alias.orEmpty(),
    imageUrl = imageUrl.orEmpty(),
    isSelected = isPrimary.orFalse(),
    isEligible = isEligibleVoucherCode.orFalse(),
    type = type.orEmpty(),
    showCVV = showCVV.orFalse(),
    details = detail.toMutableList()
)
