/*
 * Reads the insider product from the repository without suspending, while the set and clear use
 * cases call the matching repository methods.
 */
package module.features.payment.domain.usecase

import module.features.payment.domain.abstraction.repository.TransactionRepository
import module.features.payment.domain.model.PurchaseInsiderProduct
import module.libraries.datacore.usecase.UseCaseSync

class GetPurchaseInsiderProduct(
        private val transactionRepository: TransactionRepository
) : UseCaseSync<PurchaseInsiderProduct>() {
    override fun build(): PurchaseInsiderProduct = transactionRepository.getInsiderProduct()
}
