/*
 * Loads the gift card denominations for the current user by reading the MSISDN from user config on
 * each build and passing it to the repository's denomination request.
 */
package module.features.giftcard.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.giftcard.domain.abstraction.GiftCardRepository
import module.features.payment.domain.model.denom.TransactionDenomination
import module.libraries.datacore.usecase.UseCase

class GetDenomGiftCardData(
    private val repository: GiftCardRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCase<List<TransactionDenomination.GiftCardDenomination>>() {
    override suspend fun build() =
        repository.requestCollectionGifDenomAsync(userConfigRepository.getMSISDN())
}
