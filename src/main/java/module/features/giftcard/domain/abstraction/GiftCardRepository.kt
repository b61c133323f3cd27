/*
 * Defines the domain-side gift card contract. Four suspend calls match the remote data source one
 * to one, and the synchronous getGiftCardDetail turns a JSON string into a GiftCardDetail.
 */
package module.features.giftcard.domain.abstraction

import module.features.giftcard.domain.model.GiftCardDetail
import module.features.giftcard.domain.model.GiftCardImage
import module.features.giftcard.domain.model.InquiryGiftCard
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.payment.domain.model.Pin
import module.features.payment.domain.model.denom.TransactionDenomination
import org.json.JSONException

interface GiftCardRepository {
    suspend fun requestCollectionGifDenomAsync(msisdn: String): List<TransactionDenomination.GiftCardDenomination>

    suspend fun requestConfirmGiftTransactionAsync(
        transactionId: String,
        securityPIN: Pin
    ): ConfirmationState

    suspend fun requestInquiryGiftTransactionAsync(
        data: InquiryGiftCard,
        msisdn: String
    ): Inquiry

    suspend fun requestCollectionGiftCardAsync(): List<GiftCardImage>

    /**
     * This is not a suspend function, and the shown implementation does no I/O. Callers must
     * handle JSONException when the payload is not a JSON object.
     */
    @Throws(JSONException::class)
    fun getGiftCardDetail(payload: String): GiftCardDetail

}
