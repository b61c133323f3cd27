/*
 * Turns each indexed Menu into a MenuWithTemplates for one fixed Category and passes it
 * downstream; CategoryMapFlow1 builds one of these for each collection.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.FlowCollector
import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.mapper.toMenuEntity
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu

internal class CategoryMapCollector1(
    private val collector: FlowCollector<MenuWithTemplates>,
    private val dataSource: MenuLocalDataSourceImpl,
    private val category: Category
) : FlowCollector<IndexedValue<Menu>> {
    override suspend fun emit(value: IndexedValue<Menu>) {
        val menuId = value.value.id
        // Suspends on this per-menu lookup before emitting, so output stays in upstream order;
        // categoryGroupId comes from the fixed category instead.
        val categoryId = dataSource.getCategoryId(menuId)

        // The sort comes from the index, so index 2 gives categorySort 2.
        collector.emit(value.value.toMenuEntity(
            categoryId = categoryId,
            categoryGroupId = category.id,
            categoryName = category.name,
            categorySort = value.index
        ))
    }
}
