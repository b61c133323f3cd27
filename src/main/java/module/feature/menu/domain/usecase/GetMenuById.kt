/*
 * Use case that streams a single menu by integer id. It reads the user's language once, when build
 * runs, and passes that value to the repository, so the flow keeps the language captured at that
 * moment.
 */
package module.feature.menu.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.common.core.domain.repository.UserConfigRepository
import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.Menu
import module.libraries.datacore.usecase.UseCaseFlowParam

class GetMenuById(
    private val menuRepository: MenuRepository,
    private val userConfigRepository: UserConfigRepository
    ): UseCaseFlowParam<Menu, Int>() {
    override suspend fun build(params: Int): Flow<Menu> {
        val language = userConfigRepository.getLanguage().value
        return menuRepository.getMenuById(language, params)
    }
}
