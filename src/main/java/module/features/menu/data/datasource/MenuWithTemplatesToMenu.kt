/*
 * Exposes the toMenu mapping as a function object, so it can be passed wherever a
 * (MenuWithTemplates) -> Menu is expected.
 */
package module.features.menu.data.datasource

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.mapper.toMenu
import module.features.menu.domain.model.Menu

object MenuWithTemplatesToMenu : (MenuWithTemplates) -> Menu {
    override fun invoke(menuWithTemplates: MenuWithTemplates): Menu {
        return menuWithTemplates.toMenu()
    }
}
