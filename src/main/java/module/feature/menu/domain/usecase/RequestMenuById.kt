/*
 * Suspending one-shot counterpart of GetMenuById: fetches a single menu by id in the current
 * language and returns it directly instead of as a flow.
 */
package module.feature.menu.domain.usecase

import module.common.core.domain.repository.UserConfigRepository
import module.features.menu.domain.abstraction.repository.MenuRepository
import module.features.menu.domain.model.Menu
import module.libraries.datacore.usecase.UseCaseParam

class RequestMenuById(
    private val menuRepository: MenuRepository,
    private val userConfigRepository: UserConfigRepository
    ):  UseCaseParam<Menu, Int>() {
    override suspend fun build(params: Int): Menu {
        val language = userConfigRepository.getLanguage().value
        return menuRepository.fetchMenuById(language, params)
    }
}
