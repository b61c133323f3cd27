/*
 * Looks up a Menu by its id string and returns the repository's Flow as is, so every emission
 * comes straight from the repository.
 */
package module.features.promo.domain.usecase

import kotlinx.coroutines.flow.Flow
import module.features.promo.domain.abstraction.repository.PromoRepository
import module.features.promo.domain.model.Menu
import module.libraries.datacore.usecase.UseCaseFlowParam

class RequestMenuId(
    private val promoRepository: PromoRepository
) : UseCaseFlowParam<Menu, String>() {
    override suspend fun build(param: String): Flow<Menu> =
        promoRepository.getMenuById(param)
}
