/*
 * Maps indexed Menu values into MenuWithTemplates for one category and forwards them downstream.
 * The category's id and name, its position and the menu's own position are set on each entity, and
 * groupId is read from the data source for each menu.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.mapper.toMenuEntity
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu

internal class CacheMenuMoreMapCollector(
    private val downstream: FlowCollector<MenuWithTemplates>,
    private val dataSource: MenuLocalDataSourceImpl,
    private val category: Category,
    private val categoryIndex: IndexedValue<Category>,
) : FlowCollector<IndexedValue<Menu>> {

    // parentId keeps its default value
    override suspend fun emit(value: IndexedValue<Menu>) {
        // Both positions come from the indexes, so the third menu of the second category gets sort
        // 2 and categorySort 1. These are the fields that the GetMenuMore comparators compare. The
        // getGroupId lookup runs before each emit, once per menu.
        downstream.emit(
            value = value.value.toMenuEntity(
                categoryId = category.id,
                groupId = dataSource.getGroupId(
                    menuId = value.value.id,
                ),
                categoryName = category.name,
                sort = value.index,
                categorySort = categoryIndex.index,
            ),
        )
    }
}
