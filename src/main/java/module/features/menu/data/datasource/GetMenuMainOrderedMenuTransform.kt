/*
 * Function object that maps a cached MenuWithTemplates to a domain Menu through toMenu and keeps
 * the input order.
 */
package module.features.menu.data.datasource

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.mapper.toMenu
import module.features.menu.domain.model.Menu

internal object GetMenuMainOrderedMenuTransform : (MenuWithTemplates) -> Menu {
    override fun invoke(menuWithTemplates: MenuWithTemplates): Menu =
        menuWithTemplates.toMenu()
}
