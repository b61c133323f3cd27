/*
 * Use case that streams the categories for the extended menu, using the user's language as read
 * from the config repository at the moment build runs.
 */
package module.feature.menu.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.common.core.domain.repository.UserConfigRepository
import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.Category
import module.libraries.datacore.usecase.UseCaseFlow

class GetMenuMore(
    private val menuRepository: MenuRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseFlow<List<Category>>() {
    override suspend fun build(): Flow<List<Category>> {
        val language = userConfigRepository.getLanguage().value
        return menuRepository.getMenuMore(language)
    }
}
