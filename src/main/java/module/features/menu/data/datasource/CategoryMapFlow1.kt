/*
 * A cold flow that collects the indexed Menu upstream through CategoryMapCollector1 when it is
 * collected, yielding one MenuWithTemplates per upstream element in the same order.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu

internal class CategoryMapFlow1(
    private val flow: Flow<IndexedValue<Menu>>,
    private val dataSource: MenuLocalDataSourceImpl,
    private val category: Category
) : Flow<MenuWithTemplates> {
    /**
     * Each collect call collects the upstream again and repeats every category lookup.
     */
    override suspend fun collect(collector: FlowCollector<MenuWithTemplates>) {
        flow.collect(CategoryMapCollector1(collector, dataSource, category))
    }
}
