/*
 * Declares the suspend network operations for the gift card flow. GiftCardRepositoryImpl calls
 * each one with the same arguments and returns its result as is.
 */
package module.features.giftcard.domain.abstraction

import module.features.giftcard.domain.model.GiftCardImage
import module.features.giftcard.domain.model.InquiryGiftCard
import module.features.payment.domain.model.ConfirmationState
import module.features.payment.domain.model.Inquiry
import module.features.payment.domain.model.Pin
import module.features.payment.domain.model.denom.TransactionDenomination

interface GiftCardRemoteDataSource {
    suspend fun requestCollectionGifDenomAsync(msisdn: String): List<TransactionDenomination.GiftCardDenomination>

    suspend fun requestConfirmGiftTransactionAsync(
        transactionId: String,
        securityPIN: Pin
    ): ConfirmationState

    /**
     * The msisdn travels beside the inquiry data, because InquiryGiftCard has sender and recipient
     * fields but no msisdn.
     */
    suspend fun requestInquiryGiftTransactionAsync(
        data: InquiryGiftCard,
        msisdn: String
    ): Inquiry

    suspend fun requestCollectionGiftCardAsync(): List<GiftCardImage>

}
