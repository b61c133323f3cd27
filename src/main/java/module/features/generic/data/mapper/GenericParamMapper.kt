/*
 * Converts generic domain params into payment API request bodies: inquiry params become a
 * RequestInquiry and confirmation params become a RequestConfirm.
 */
package module.features.generic.data.mapper

import module.features.generic.domain.model.ConfirmationGenericParam
import module.features.generic.domain.model.InquiryGenericParam
import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.domain.model.MetaData
import module.libraries.utilities.extension.toStringJson
import module.libraries.utilities.extension.transform

/**
 * Currency is always "IDR", isReminder is always false and note is always empty. MetaData is
 * serialized to a JSON string. An empty promoCodes list is sent as listOf(""), so the list is
 * never empty. A null or empty multiField gives null values; otherwise each KeyValue goes through
 * toRequestKeyValue.
 */
fun InquiryGenericParam.toRequestParam() = RequestInquiry(
    origin = origin,
    destination = destination,
    customerNumber = customerNumber,
    denomId = denomId,
    currency = "IDR",
    amount = amount,
    isReminder = false,
    note = "",
    metaData = MetaData(
        menuId = menuId,
        customerNumber = customerNumber,
        bankCode = bankCode,
        bankName = bankName
    ).toStringJson(),
    orderCategory = parentMenuId,
    orderSubCategory = menuId,
    isUseBonbal = isUseBonbal,
    donationAmount = donationAmount,
    promoCodes = promoCodes.takeIf { it.isNotEmpty() } ?: listOf(""),
    values = multiField.takeIf { !it.isNullOrEmpty() }?.transform { it.toRequestKeyValue() },
    bankCode = bankCode,
    bankName = bankName
)

/**
 * Only pin.encryptedValue goes into securityPIN. A null cvv is sent as "". confirmPath is not
 * copied into the request.
 */
fun ConfirmationGenericParam.toRequestConfirm() = RequestConfirm (
    transactionID = transactionId,
    securityPIN = pin.encryptedValue,
    bankCode = bankCode,
    code = code,
    cardId = cardId,
    sid = sid,
    type = type,
    cvv = cvv.orEmpty()
)
