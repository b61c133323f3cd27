/*
 * Passes a purchase insider product to the repository's set call as a suspending use case, while
 * the get and clear use cases call the matching repository methods.
 */
package module.features.payment.domain.usecase

import module.features.payment.domain.abstraction.repository.TransactionRepository
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.libraries.datacore.usecase.UseCaseEmptyBodyParam

class SetPurchaseInsiderProduct(
    private val transactionRepository: TransactionRepository
) : UseCaseEmptyBodyParam<PurchaseInsiderProduct>() {
    override suspend fun build(param: PurchaseInsiderProduct) = transactionRepository.setInsiderProduct(param)
}
