package module.features.giftcard.domain.usecase

import module.features.giftcard.domain.abstraction.GiftCardRepository
import module.libraries.datacore.usecase.UseCase

class GetGiftCardListData(
    private val repository: GiftCardRepository
) : UseCase() {

    /**
     * Takes no parameters, unlike the denomination and inquiry requests, which add the MSISDN.
     */
    override suspend fun build() =
        repository.requestCollectionGiftCardAsync()
}
