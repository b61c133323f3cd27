/*
 * Use case that streams the submenus for a string key in the user's current language; the language
 * is read once per build call and passed ahead of the key.
 */
package module.feature.menu.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.common.core.domain.repository.UserConfigRepository
import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.Menu
import module.libraries.datacore.usecase.UseCaseFlowParam

class GetSubMenu(
    private val menuRepository: MenuRepository,
    private val userConfigRepository: UserConfigRepository
    ): UseCaseFlowParam<List<Menu>, String>() {
    override suspend fun build(params: String): Flow<List<Menu>> {
        val language = userConfigRepository.getLanguage().value
        return menuRepository.getSubMenu(language, params)
    }
}
