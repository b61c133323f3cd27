/*
 * Use case with no input or result that asks the menu repository to clear its cached menus.
 */
package module.feature.menu.domain.usecase

import module.features.menu.domain.abstraction.repository.MenuRepository
import module.libraries.datacore.usecase.UseCaseEmptyBody

class ClearMenuCache(private val repository: MenuRepository) : UseCaseEmptyBody() {

    override suspend fun build() {
        repository.clearCacheMenu()
    }

}
