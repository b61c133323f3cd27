/*
 * Orders lists of cached menus by the categorySort of their first element. An empty list, or a
 * null entity, counts as 0, so it sorts before a list whose categorySort is 2.
 */
package module.features.menu.data.datasource

import module.features.menu.data.database.entity.MenuWithTemplates

internal class GetMenuMoreCategorySortComparator : Comparator<List<MenuWithTemplates>> {

    override fun compare(
        listOne: List<MenuWithTemplates>,
        listTwo: List<MenuWithTemplates>,
    ): Int = compareValues(
        a = listOne.getOrNull(0)?.menuEntity?.categorySort ?: 0,
        b = listTwo.getOrNull(0)?.menuEntity?.categorySort ?: 0,
    )
}
