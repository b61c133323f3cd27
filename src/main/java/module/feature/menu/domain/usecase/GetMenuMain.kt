/*
 * Use case that streams the main menu in the user's language, which is read from the config
 * repository as a snapshot each time build is called.
 */
package module.feature.menu.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.common.core.domain.repository.UserConfigRepository
import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.MenuMain
import module.libraries.datacore.usecase.UseCaseFlow

class GetMenuMain(
    private val menuRepository: MenuRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseFlow<MenuMain>() {
    override suspend fun build(): Flow<MenuMain> {
        val language = userConfigRepository.getLanguage().value
        return menuRepository.getMenuMain(language)
    }
}
