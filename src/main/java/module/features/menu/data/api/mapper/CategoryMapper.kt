/*
 * Turns category responses from the API into domain categories and menus, taking names in the
 * language given at construction. toMenuMain sorts the main, more-header and header groups into a
 * map keyed by MenuMainType ids, then reads all three back into one MenuMain; toMenuMore converts
 * every category as it comes, with no grouping.
 */
package module.features.menu.data.api.mapper

import module.features.menu.data.api.response.CategoryResponse
import module.features.menu.data.database.entity.MenuMainType
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu
import module.features.menu.domain.model.MenuGroup
import module.features.menu.domain.model.MenuMain
import module.libraries.utilities.extension.orZero
import module.libraries.utilities.extension.transform

class CategoryMapper(
    private val language: String
) {

    /**
     * Adds one map entry for each recognised group code. Responses with any other id are dropped,
     * and a repeated code overwrites the earlier entry, so the last one wins.
     */
    private fun mapMenuMain(list: List<CategoryResponse>): HashMap<Int, Category> = hashMapOf<Int, Category>().also {
        list.forEach { category ->
            when (category.id) {
                MenuGroup.MenuMain.code -> {
                    it[MenuMainType.MENU_MAIN.id] = Category(
                        id = category.id,
                        name = category.getName(language),
                        menu = category.toMenus()
                    )
                }

                MenuGroup.MenuMore.code -> {
                    it[MenuMainType.MENU_HEADER_MORE.id] = Category(
                        id = category.id,
                        name = category.getName(language),
                        menu = category.toMenus(isHeader = true)
                    )
                }

                MenuGroup.MenuHeader.code -> {
                    it[MenuMainType.MENU_HEADER.id] = Category(
                        id = category.id,
                        name = category.getName(language),
                        menu = category.toMenus(isHeader = true)
                    )
                }
            }
        }
    }

    /**
     * Maps the nested menu list with the given header flag; a null list gives an empty list.
     */
    private fun CategoryResponse.toMenus(
        isHeader: Boolean = false
    ): List<Menu> {
        return this.menu?.transform {
            it.toMenu(language, isHeader)
        } ?: emptyList()
    }

    /**
     * A null id becomes 0, and menus are mapped without the header flag.
     */
    private fun CategoryResponse.toCategory(): Category = Category(
        id = id.orZero(),
        name = this.getName(language),
        menu = this.menu?.transform {
            it.toMenu(language)
        } ?: emptyList()
    )

    fun toMenuMain(list: List<CategoryResponse>): MenuMain {
        // getValue throws NoSuchElementException when a group is absent, so the input must contain
        // the main, more and header codes.
        val menuMap = mapMenuMain(list)
        val menuMain = menuMap.getValue(MenuMainType.MENU_MAIN.id)
        val menuMore = menuMap.getValue(MenuMainType.MENU_HEADER_MORE.id)
        val menuHeader = menuMap.getValue(MenuMainType.MENU_HEADER.id)

        return MenuMain(
            menuMain = menuMain,
            menuHeader = menuHeader,
            menuHeaderMore = menuMore
        )
    }

    fun toMenuMore(list: List<CategoryResponse>): List<Category> = list.transform {
        it.toCategory()
    }

}
