/*
 * Implements the gift card repository by passing each suspend request (denominations, inquiry,
 * confirmation, card images) unchanged to the injected remote data source and returning its
 * result. The only local logic is getGiftCardDetail, which makes no remote call and parses a JSON
 * string. It first checks which of two payload shapes it has, then deserializes the payload with
 * Gson.
 */
package module.features.giftcard.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import module.features.giftcard.data.mappers.GiftCardDetailResponse
import module.features.giftcard.domain.abstraction.GiftCardRemoteDataSource
import module.features.giftcard.domain.abstraction.GiftCardRepository
import module.features.giftcard.domain.model.GiftCardDetail
import module.features.giftcard.domain.model.GiftCardImage
import module.features.giftcard.domain.model.InquiryGiftCard
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.payment.domain.model.Pin
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.datainfra.repository.BaseRepositoryImpl
import org.json.JSONException
import org.json.JSONObject

class GiftCardRepositoryImpl(
    private val remote: GiftCardRemoteDataSource
) : BaseRepositoryImpl(), GiftCardRepository {
    override suspend fun requestCollectionGifDenomAsync(msisdn: String): List<TransactionDenomination.GiftCardDenomination> =
        remote.requestCollectionGifDenomAsync(msisdn)

    override suspend fun requestConfirmGiftTransactionAsync(
        transactionId: String,
        securityPIN: Pin
    ): ConfirmationState =
        remote.requestConfirmGiftTransactionAsync(transactionId, securityPIN)

    override suspend fun requestInquiryGiftTransactionAsync(
        data: InquiryGiftCard,
        msisdn: String
    ): Inquiry =
        remote.requestInquiryGiftTransactionAsync(data, msisdn)

    override suspend fun requestCollectionGiftCardAsync(): List<GiftCardImage> =
        remote.requestCollectionGiftCardAsync()

    /**
     * The payload is parsed twice: org.json reads it only to inspect amountBonbal, then Gson
     * deserializes it. isNull is true when the key is missing or holds JSON null, so both cases
     * take the direct path. A payload that is not a JSON object throws JSONException from the
     * JSONObject constructor before Gson runs.
     */
    @Throws(JSONException::class)
    override fun getGiftCardDetail(payload: String): GiftCardDetail {
        // Tanpa amountBonbal, payload sudah berbentuk GiftCardDetail
        val isDetailV2 = JSONObject(payload).isNull("amountBonbal")

        // For example, {"amountBonbal":null,…} becomes a GiftCardDetail directly, while
        // {"amountBonbal":5000,…} is read as GiftCardDetailResponse and converted through its
        // toGiftCardDetail mapping.
        return if (isDetailV2) {
            // langsung deserialize ke GiftCardDetail
            Gson().fromJson(
                payload,
                object : TypeToken<GiftCardDetail>() {}.type
            )
        } else {
            // deserialize ke GiftCardDetailResponse, lalu map
            Gson().fromJson<GiftCardDetailResponse>(
                payload,
                object : TypeToken<GiftCardDetailResponse>() {}.type
            ).toGiftCardDetail()
        }
    }

}
