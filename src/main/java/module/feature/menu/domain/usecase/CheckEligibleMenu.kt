/*
 * Use case that passes a string parameter to the menu repository's eligibility check and returns
 * its flow of eligible menus unchanged.
 */
package module.feature.menu.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.Menu
import module.libraries.datacore.usecase.UseCaseFlowParam

class CheckEligibleMenu(private val menuRepository: MenuRepository) :
    UseCaseFlowParam<List<Menu.Eligible>, String>() {
    override suspend fun build(params: String): Flow<List<Menu.Eligible>> {
        return menuRepository.checkMenuEligible(params)
    }
}
