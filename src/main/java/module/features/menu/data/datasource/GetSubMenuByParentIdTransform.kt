/*
 * Function object that turns a cached submenu MenuWithTemplates into a domain Menu through the
 * toMenu mapper.
 */
package module.features.menu.data.datasource

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.mapper.toMenu
import module.features.menu.domain.model.Menu

internal object GetSubMenuByParentIdTransform : (MenuWithTemplates) -> Menu {
    override fun invoke(menuWithTemplates: MenuWithTemplates): Menu = menuWithTemplates.toMenu()
}
