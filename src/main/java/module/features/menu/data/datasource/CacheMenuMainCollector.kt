package module.features.menu.data.datasource

import kotlinx.coroutines.flow.FlowCollector
import module.features.menu.data.database.entity.MenuMainType
import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.mapper.toMenuEntity
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu

internal class CacheMenuMainCollector(
    private val downstream: FlowCollector<MenuWithTemplates>,
    private val dataSource: MenuLocalDataSourceImpl,
    private val category: Category,
) : FlowCollector<Menu> {

    /**
     * Each menu goes under the MENU_MAIN group with this category's id and name; its position in
     * the category becomes sort.
     */
    override suspend fun emit(value: Menu) {
        downstream.emit(
            value = value.toMenuEntity(
                categoryId = category.id,
                groupId = MenuMainType.MENU_MAIN.id,
                categoryName = category.name,
                sort = category.menu.indexOf(value),
            ),
        )
    }
}
