/*
 * Calls the gift card backend over Retrofit for confirmation, inquiry, denomination and card-image
 * requests, and each call creates its API proxy from the inherited retrofit instance. Inquiry is
 * the only path handled by hand: it checks the body and the timestamp header, rejects two known
 * status codes, decrypts the payload with the header timestamp, and then maps it. The other three
 * requests use base-class helpers to handle the response.
 */
package module.features.giftcard.data.datasource

import module.common.core.domain.usecase.GetString
import module.corecustomer.baseabstraction.PayloadDecryption
import module.features.giftcard.data.api.ConfirmGiftCardDataApi
import module.features.giftcard.data.api.GetDenomGiftCardDataApi
import module.features.giftcard.data.api.GetGIftCardImageApi
import module.features.giftcard.data.api.InquiryGiftCardDataApi
import module.features.giftcard.data.datasource.Constant.LA_RESPONSE_ERROR_PHONE_NUMBER
import module.features.giftcard.data.datasource.Constant.LA_RESPONSE_NON_LA_NUMBER
import module.features.giftcard.data.mappers.toDenomGiftCardData
import module.features.giftcard.data.mappers.toGiftCardImages
import module.features.giftcard.data.mappers.toRequestInquery
import module.features.giftcard.domain.abstraction.GiftCardRemoteDataSource
import module.features.giftcard.domain.model.GiftCardImage
import module.features.giftcard.domain.model.InquiryGiftCard
import module.features.payment.data.api.request.RequestConfirm
import module.features.payment.data.datasource.BasePaymentRemoteDataSourceImpl
import module.features.payment.data.mapper.toInquiry
import module.features.payment.data.mapper.decryptPayload
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.payment.domain.model.Pin
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.datacore.neworkdata.BraneRoApiException

import retrofit2.Retrofit

class GiftCardDataSourceImpl (
    retrofit: Retrofit,
    val payloadDecryption : PayloadDecryption,
    private val getString: GetString,
): BasePaymentRemoteDataSourceImpl(retrofit), GiftCardRemoteDataSource {

    /**
     * The PIN's timestamp is sent as its own argument, apart from the body, which carries only the
     * transaction id and the encrypted PIN value.
     */
    override suspend fun requestConfirmGiftTransactionAsync(transactionId: String, securityPIN: Pin): ConfirmationState {
        return retrofit
            .create(ConfirmGiftCardDataApi.Api::class.java)
            .transferGiftConfirmAsync(
                securityPIN.timestamp,
                RequestConfirm(
                    transactionId,
                    securityPIN.encryptedValue
                )
            )
            .toConfirmationState(getString)
    }

    override suspend fun requestInquiryGiftTransactionAsync(data: InquiryGiftCard, msisdn: String): Inquiry {
        val reqInquiry = data.toRequestInquery(msisdn)
        val response = retrofit
            .create(InquiryGiftCardDataApi.Api::class.java)
            .transferGiftInquiryAsync (reqInquiry)

        // A null body and a missing timestamp header fail with different codes, 102 and 104. The
        // timestamp is checked here because the decryption step below needs it.
        val data = response.body() ?: throw BraneRoApiException("102", "Error raw body")
        val timestamp = response.headers()["timestamp"] ?: throw BraneRoApiException("104", "Error timestamp")

        // There is no else branch, so any other status, including errors not listed in Constant,
        // falls through to decryption and mapping.
        when (data.status) {
            LA_RESPONSE_ERROR_PHONE_NUMBER -> throw BraneRoApiException(data.status, data.message ?: "Error raw body")
            LA_RESPONSE_NON_LA_NUMBER -> throw BraneRoApiException(data.status, data.message ?: "Error raw body")
        }

        data.data?.decryptPayload(payloadDecryption, timestamp)

        // A null data field becomes an error carrying the server status and message, with a fixed
        // fallback text when the message is null.
        return data.data?.toInquiry(getString) ?: throw BraneRoApiException(data.status, data.message ?: "Error raw body")
    }

    /**
     * Wraps the subscriber number in RequestGiftDenom and passes the raw response to the inherited
     * validateResponse before mapping.
     */
    override suspend fun requestCollectionGifDenomAsync(
        msisdn: String
    ): List<TransactionDenomination.GiftCardDenomination> {
        val response = retrofit
            .create(GetDenomGiftCardDataApi.Api::class.java)
            .requestGetGiftDenom (
                GetDenomGiftCardDataApi.RequestGiftDenom(
                    msisdn
                )
            )
        return response.validateResponse().toDenomGiftCardData()
    }

    override suspend fun requestCollectionGiftCardAsync(): List<GiftCardImage> {
        val response = retrofit
            .create(GetGIftCardImageApi.Api::class.java)
            .requestGetGiftCardList ()
        // orEmpty turns a null validated list into an empty one, so mapping returns an empty list
        // instead of failing.
        return response.validateResponse().orEmpty().toGiftCardImages()
    }
}
