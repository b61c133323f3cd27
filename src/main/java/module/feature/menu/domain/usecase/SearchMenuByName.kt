/*
 * Use case that streams the menu matching a name query from the repository; unlike the other menu
 * lookups, it passes no language.
 */
package module.feature.menu.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.Menu
import module.libraries.datacore.usecase.UseCaseFlowParam

class SearchMenuByName(private val menuRepository: MenuRepository): UseCaseFlowParam<Menu, String>() {
    override suspend fun build(params: String): Flow<Menu> {
        return menuRepository.searchMenuByName(params)
    }
}
