/*
 * Fetches the list of gift card images from the repository; it takes no parameters and sends no
 * user identifier.
 */
package module.features.giftcard.domain.usecase

import module.features.giftcard.domain.abstraction.GiftCardRepository
import module.features.giftcard.domain.model.GiftCardImage
import module.libraries.datacore.usecase.UseCase

class GetGiftCardListData(
    private val repository: GiftCardRepository
) : UseCase<List<GiftCardImage>>() {

    override suspend fun build() =
        repository.requestCollectionGiftCardAsync()
}
