/*
 * Wraps clearing the repository's cached payment methods as a no-argument use case that only
 * delegates to the repository.
 */
package module.features.paymentmethod.domain.usecase

import module.features.paymentmethod.domain.abstraction.PaymentMethodRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class ClearPaymentMethodCache(private val repository: PaymentMethodRepository) :
    UseCaseEmptyBody() {

    override suspend fun build() {
        return repository.clearCachePaymentMethod()
    }
}
