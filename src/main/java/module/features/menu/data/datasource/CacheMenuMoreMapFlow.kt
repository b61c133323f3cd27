/*
 * Wraps an indexed Menu flow so that collecting it yields MenuWithTemplates for one category. The
 * category, its indexed position and the data source pass unchanged into a
 * CacheMenuMoreMapCollector, which does the mapping.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu

internal class CacheMenuMoreMapFlow(
    private val upstream: Flow<IndexedValue<Menu>>,
    private val dataSource: MenuLocalDataSourceImpl,
    private val category: Category,
    private val categoryIndex: IndexedValue<Category>,
) : Flow<MenuWithTemplates> {

    /**
     * A new mapping collector is built for every collect call, so each collection re-runs the
     * upstream and maps it from scratch.
     */
    override suspend fun collect(collector: FlowCollector<MenuWithTemplates>) {
        upstream.collect(
            CacheMenuMoreMapCollector(
                downstream = collector,
                dataSource = dataSource,
                category = category,
                categoryIndex = categoryIndex,
            ),
        )
    }
}
