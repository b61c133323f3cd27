/*
 * Streams the repository's payment methods and, for every emitted list, fills in each item's image
 * and thumbnail URLs from the reference repository before passing the list on.
 */
package module.features.paymentmethod.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository
import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository
import module.features.paymentmethod.domain.model.PaymentMethod
import module.libraries.datacore.usecase.UseCaseFlow

class GetPaymentMethod(
    private val repository: PaymentMethodRepository,
    val referenceRepo: ReferenceRepository
) : UseCaseFlow<List<PaymentMethod>>() {

    override suspend fun build(): Flow<List<PaymentMethod>> {
        val result = repository.getPaymentMethod()
        return result.map {
            // apply changes each item in place and returns it, so the mapped list holds the same
            // objects with the URLs set, and every emission repeats two lookups per item.
            it.map { item ->
                item.apply {
                    imgUrl = referenceRepo.getImageUrlByKey(item.bankCode)
                    // The thumbnail key is the bank code with a "thumbnail_" prefix, so bank code
                    // ABC looks up "thumbnail_ABC".
                    thumbImgUrl =
                        referenceRepo.getImageUrlByKey("thumbnail_" + item.bankCode)
                }
            }
        }
    }
}
