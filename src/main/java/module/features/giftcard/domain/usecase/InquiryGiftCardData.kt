/*
 * Sends a gift card inquiry by pairing the caller's InquiryGiftCard with the user's MSISDN from
 * user config, and returns the repository's Inquiry result.
 */
package module.features.giftcard.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.giftcard.domain.abstraction.GiftCardRepository
import module.features.giftcard.domain.model.InquiryGiftCard
import module.features.payment.domain.model.Inquiry
import module.libraries.datacore.usecase.UseCaseParam

class InquiryGiftCardData(
    private val giftCardRepository: GiftCardRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseParam<Inquiry, InquiryGiftCard>() {

    /**
     * The MSISDN is read on every build, so a change in user config applies to the next call.
     */
    override suspend fun build(params: InquiryGiftCard) =
        giftCardRepository.requestInquiryGiftTransactionAsync(params, userConfigRepository.getMSISDN())
}
