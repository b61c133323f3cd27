/*
 * Translates Kue data between layers. The Kue type model and its Room entity copy five fields in
 * each direction, and inquiry and confirmation params become payment API requests. Mandiri and BRI
 * domain requests become SDK API bodies, and two SDK update responses become
 * MandiriBalanceUpdateResponse. Every SDK mapper except the balance inquiry one replaces each null
 * field with an empty string, so those bodies never carry nulls.
 */
package module.features.kue.data.mapper

import module.feature.kue.domain.entity.MandiriBalanceUpdateResponse
import module.feature.kue.domain.entity.request.BRIReversalRequest
import module.feature.kue.domain.entity.request.MandiriInquiryRequest
import module.feature.kue.domain.entity.request.MandiriReversalRequest
import module.feature.kue.domain.entity.request.MandiriUpdateBalanceNewRequest
import module.feature.kue.domain.entity.request.MandiriUpdateBalanceRequest
import module.features.kue.data.api.KueSDKBRIReversalApi
import module.features.kue.data.api.KueSDKGetBalanceInquiryApi
import module.features.kue.data.api.KueSDKReversalApi
import module.features.kue.data.api.KueSDKUpdateNewBalanceApi
import module.features.kue.data.api.KueSDKUpdateOldBalanceApi
import module.features.kue.data.api.oldapi.KueSDKUpdateNewBalanceApiOld
import module.features.kue.data.database.entity.KueTypeEntity
import module.features.kue.domain.model.ConfirmationKueParam
import module.features.kue.domain.model.InquiryKueParam
import module.features.kue.domain.model.KueType
import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.api.request.RequestInquiry
import module.features.payment.domain.model.MetaData
import module.libraries.utilities.extension.toStringJson

/**
 * Pairs with toKueType below; a field added to KueType or KueTypeEntity has to be copied in both,
 * so a round trip through the database loses nothing.
 */
internal fun KueType.toKueTypeEntity(): KueTypeEntity {
    return KueTypeEntity(
        prefix = this.prefix,
        bankName = this.bankName,
        bankCode = this.bankCode,
        cardName = this.cardName,
        cardImageUrl = this.cardImageUrl
    )
}

internal fun KueTypeEntity.toKueType(): KueType {
    return KueType(
        prefix = this.prefix,
        bankName = this.bankName,
        bankCode = this.bankCode,
        cardName = this.cardName,
        cardImageUrl = this.cardImageUrl
    )
}

/**
 * From the param come origin, destination, denomID, isUseBonbal, donationAmount, promoCodes and
 * the bank fields, with parentMenuId as orderCategory and menuId as orderSubCategory.
 * customerNumber and note are empty, currency is fixed to IDR, amount is 0.0, isReminder is false
 * and values is null. metaData is a MetaData built from menuId, destination, bankCode and
 * bankName, then serialized to a JSON string.
 */
fun InquiryKueParam.toRequestInquiry(): RequestInquiry {
    return RequestInquiry(
        origin = origin,
        destination = destination,
        customerNumber = "",
        denomId = this.denomID,
        currency = "IDR",
        amount = 0.0,
        isReminder = false,
        note = "",
        metaData = MetaData(
            menuId,
            destination,
            bankCode,
            bankName
        ).toStringJson(),
        orderCategory = this.parentMenuId,
        orderSubCategory = this.menuId,
        isUseBonbal = this.isUseBonbal,
        donationAmount = this.donationAmount,
        promoCodes = this.promoCodes,
        values = null,
        bankCode = this.bankCode,
        bankName = this.bankName
    )
}

/**
 * The PIN is sent as pin.encryptedValue, not as the pin object itself.
 */
fun ConfirmationKueParam.toRequestConfirmation(): RequestConfirm {
    return RequestConfirm(
        transactionID = this.transactionId,
        securityPIN = this.pin.encryptedValue,
        bankCode = this.bankCode,
        code = this.code,
        cardId = this.cardId,
        sid = this.sid
    )
}

/**
 * Fields are copied as they are, with no empty-string defaults, unlike the SDK mappers that
 * follow.
 */
fun MandiriInquiryRequest.toBalanceInquiryRequest() : KueSDKGetBalanceInquiryApi.BalanceInquiryRequest {
    return KueSDKGetBalanceInquiryApi.BalanceInquiryRequest(
        transactionId = transactionId,
        cardAttribute = cardAttribute,
        lastBalance = lastBalance,
        cardInfo = cardInfo,
        cardUUID = cardUUID,
        cardNumber = cardNumber
    )
}

/**
 * Every null field becomes an empty string, so a reversal with no approvalCode is sent with an
 * empty approvalCode rather than null.
 */
fun MandiriReversalRequest.toReversalKueRequest() : KueSDKReversalApi.ReversalKueRequest {
    return KueSDKReversalApi.ReversalKueRequest(
        lastBalance = this.lastBalance ?: "",
        transactionId = this.transactionId ?: "",
        approvalCode = this.approvalCode ?: "",
        dataToSam = this.dataToSam ?: "",
        cardNumber = this.cardNumber ?: "",
        cardInfo = this.cardInfo ?: "",
        cardUUID = this.cardUUID ?: "",
        appletType = this.appletType ?: "",
        destinationBankCode = this.destinationBankCode ?: ""
    )
}

/**
 * Only dataToSam and destinationBankCode are carried, each defaulting to an empty string when
 * null.
 */
fun BRIReversalRequest.toReversalKueRequest() : KueSDKBRIReversalApi.ReversalKueRequest {
    return KueSDKBRIReversalApi.ReversalKueRequest(
        dataToSam = this.dataToSam ?: "",
        destinationBankCode = this.destinationBankCode ?: ""
    )
}

/**
 * The domain field message is sent as command.
 */
fun MandiriUpdateBalanceRequest.toUpdateOldRequest() : KueSDKUpdateOldBalanceApi.UpdateOldRequest {
    return KueSDKUpdateOldBalanceApi.UpdateOldRequest(
        transactionId = this.transactionId ?: "",
        command = this.message ?: "",
        cardNumber = this.cardNumber ?: ""
    )
}

fun MandiriUpdateBalanceNewRequest.toUpdateNewRequest() : KueSDKUpdateNewBalanceApi.UpdateNewRequest {
    return KueSDKUpdateNewBalanceApi.UpdateNewRequest(
        transactionId = this.transactionId ?: "",
        lastBalance = this.lastBalance ?: "",
        dataToSam = this.dataToSam ?: "",
        session = this.session ?: "",
        cardNumber = this.cardNumber ?: ""
    )
}

/**
 * Arguments are positional, so they bind by constructor order; the fourth slot, named
 * responseFromSam in the mapper below, receives this response's command.
 */
fun KueSDKUpdateNewBalanceApiOld.UpdateNewResponse.toMandiriBalanceUpdateResponse() : MandiriBalanceUpdateResponse {
    return MandiriBalanceUpdateResponse(
        lastBalance ?: "",
        amount ?: "",
        approvalCode ?: "",
        command ?: "",
        cardNumber ?: ""
    )
}

/**
 * Named arguments here map command onto responseFromSam, matching what the positional mapper above
 * does for the older response type.
 */
fun KueSDKUpdateNewBalanceApi.UpdateNewResponse.toMandiriBalanceUpdateResponse() : MandiriBalanceUpdateResponse {
    return MandiriBalanceUpdateResponse(
        lastBalance = lastBalance ?: "",
        amount = amount ?: "",
        approvalCode = approvalCode ?: "",
        responseFromSam = command ?: "",
        cardNumber = cardNumber ?: ""
    )
}
