/*
 * Sets a menu's new flag: build forwards Param's menu id and flag to the repository's setIsNew and
 * returns that call's Boolean result unchanged.
 */
package module.feature.menu.domain.usecase

import module.features.menu.domain.abstraction.repository.MenuRepository
import module.libraries.datacore.usecase.UseCaseParam

class SetIsNew(
    private val menuRepository: MenuRepository,
) : UseCaseParam<Boolean, SetIsNew.Param>() {

    override suspend fun build(param: Param): Boolean {
        return menuRepository.setIsNew(param.menuId, param.isNew)
    }

    data class Param(
        val menuId: String,
        val isNew: Boolean
    )
}
