/*
 * Function object that converts a cached MenuWithTemplates into a domain Menu using the toMenu
 * mapper, with no extra filtering.
 */
package module.features.menu.data.datasource

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.mapper.toMenu
import module.features.menu.domain.model.Menu

internal object GetMenuMainMenuMoreTransform : (MenuWithTemplates) -> Menu {
    override fun invoke(menuWithTemplates: MenuWithTemplates): Menu =
        menuWithTemplates.toMenu()
}
