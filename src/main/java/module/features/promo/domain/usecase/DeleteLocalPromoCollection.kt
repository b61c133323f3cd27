/*
 * Wraps the repository's cache clearing as a parameterless use case that returns Unit.
 */
package module.features.promo.domain.usecase

import module.features.promo.domain.abstraction.repository.PromoRepository
import module.libraries.datacore.usecase.UseCase

class DeleteLocalPromoCollection(
    private val promoRepository: PromoRepository
) : UseCase<Unit>() {
    override suspend fun build() {
        promoRepository.clearCache()
    }
}
