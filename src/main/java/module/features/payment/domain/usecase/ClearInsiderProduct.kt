/*
 * Wraps the repository's insider-product clear call as a suspending use case that takes no
 * parameter and adds no logic.
 */
package module.features.payment.domain.usecase

import module.features.payment.domain.abstraction.repository.TransactionRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class ClearInsiderProduct(
    private val transactionRepository: TransactionRepository
) : UseCaseEmptyBody() {
    override suspend fun build() = transactionRepository.clearInsiderProduct()
}
