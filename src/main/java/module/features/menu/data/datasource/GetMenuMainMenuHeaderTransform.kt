/*
 * Function object that converts a cached MenuWithTemplates back into a domain Menu by delegating
 * to the toMenu mapper.
 */
package module.features.menu.data.datasource

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.mapper.toMenu
import module.features.menu.domain.model.Menu

internal object GetMenuMainMenuHeaderTransform : (MenuWithTemplates) -> Menu {
    override fun invoke(menuWithTemplates: MenuWithTemplates): Menu =
        menuWithTemplates.toMenu()
}
