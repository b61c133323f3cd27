/*
 * Looks up a gift card's detail from the repository by a string key, synchronously; unlike the
 * suspend builds in the other gift card use cases, it runs on the caller's thread.
 */
package module.features.giftcard.domain.usecase

import module.features.giftcard.domain.abstraction.GiftCardRepository
import module.features.giftcard.domain.model.GiftCardDetail
import module.libraries.datacore.usecase.UseCaseSyncParam

import org.json.JSONException

class GetGiftCardDetailData(
    val repository: GiftCardRepository
) : UseCaseSyncParam<GiftCardDetail, String>() {

    @Throws(JSONException::class)
    override fun build(param: String): GiftCardDetail {
        return repository.getGiftCardDetail(param)
    }
}
