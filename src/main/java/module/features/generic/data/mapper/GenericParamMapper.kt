package module.features.generic.data.mapper

import module.features.generic.domain.model.ConfirmationGenericParam
import module.features.generic.domain.model.InquiryGenericParam
import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.domain.model.MetaData
import module.libraries.utilities.extension.toStringJson
import module.libraries.utilities.extension.transform

/**
 * Currency is always "IDR" and the amount is never editable. menuId also fills
 * metaData.transactionDetailId, and customerNumber also fills shortcutCode. An empty promoCodes
 * list is sent as listOf(""), never as an empty list. A null or empty multiField is sent as null.
 */
fun InquiryGenericParam.toRequestParam() = RequestInquiry(
    origin = origin,
    destination = destination,
    customerNumber = customerNumber,
    denomId = denomId,
    currency = "IDR",
    price = amount,
    isAmountEditable = false,
    defaultValue = "",
    metaData = MetaData(
        transactionDetailId = menuId,
        shortcutCode = customerNumber,
        bankCode = bankCode,
        bankName = bankName
    ).toStringJson(),
    parentMenuId = parentMenuId,
    menuId = menuId,
    useBonBal = isUseBonbal,
    tips = donationAmount,
    promoCodes = promoCodes.takeIf { it.isNotEmpty() } ?: listOf(""),
    multiField = multiField.takeIf { !it.isNullOrEmpty() }?.transform { toRequestKeyValue() },
    bankCode = bankCode,
    bankName = bankName
)

/**
 * Only the encrypted PIN value is sent. A null cvv becomes "". confirmPath is not copied into the
 * request.
 */
fun ConfirmationGenericParam.toRequestConfirm() = RequestConfirm (
    transactionId = transactionId,
    pin = pin.encryptedValue,
    bankSenderCode = bankCode,
    code = code,
    cardId = cardId,
    sid = sid,
    type = type,
    cvv = cvv.orEmpty()
)
