package module.feature.menu.domain.usecase

import kotlinx.coroutines.flow.Flow

import module.common.core.domain.repository.UserConfigRepository
import module.features.menu.domain.abstraction.repository.MenuRepository
import module.libraries.datacore.usecase.UseCaseFlow

class GetMenuMore(
    private val menuRepository: MenuRepository,
    private val userConfigRepository: UserConfigRepository
) : UseCaseFlow<Any?>() {
    /**
     * The language is captured when build runs, and later changes don't alter this flow's query.
     */
    override suspend fun build(): Flow<Any?> {
        val language = userConfigRepository.getLanguage().value
        return menuRepository.getMenuMore(language)
    }
}
