/*
 * Defines the suspend API for the locally cached menu: writes and reads for the main menu,
 * submenus keyed by parent id, single menus and menu-more categories, plus saved version strings
 * for both menu sets, a new-flag update, a name search and a full clear.
 */
package module.features.menu.domain.abstraction.datasource

import module.corecustomer.baseabstraction.BaseLocalDataSource
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.MenuMain

interface MenuLocalDataSource: BaseLocalDataSource {
    suspend fun cacheMenu(itemMenu: Menu)

    suspend fun cacheMenuMain(menuMain: MenuMain)

    suspend fun cacheSubmenu(submenus: List<Menu>, parentId: Int)

    suspend fun cacheMenuMore(data: List<Category>)

    suspend fun saveMenuMoreVersion(version: String)

    suspend fun getMenuMoreVersion(): String

    suspend fun saveMenuVersion(version: String)

    suspend fun getMenuVersion(): String

    /**
     * Takes the menu id as a String, while getMenu takes an Int.
     */
    suspend fun setIsNew(menuId: String, isNew: Boolean): Boolean

    suspend fun getMenu(menuId: Int): Menu?

    suspend fun getSubMenuByParentId(parentId: Int): List<Menu>

    suspend fun getMenuMore(): List<Category>

    suspend fun getMenuMain(): MenuMain

    suspend fun clearMenuCache()

    suspend fun searchMenuByName(menuName: String): List<Menu>
}
