/*
 * Compares cached menus by their entity's sort field, so a sort puts position 0 before 1 and 2.
 */
package module.features.menu.data.datasource

import module.features.menu.data.database.entity.MenuWithTemplates

internal class GetMenuMoreSortComparator : Comparator<MenuWithTemplates> {

    override fun compare(
        one: MenuWithTemplates,
        two: MenuWithTemplates,
    ): Int = compareValues(
        a = one.menuEntity.sort,
        b = two.menuEntity.sort,
    )
}
