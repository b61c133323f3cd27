/*
 * Wraps an indexed Menu flow so that collecting it emits submenu entities under parentId by way of
 * CacheSubmenuCollector.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.domain.model.Menu

internal class CacheSubmenuMapFlow(
    private val upstream: Flow<IndexedValue<Menu>>,
    private val parentId: Int,
) : Flow<MenuWithTemplates> {

    /**
     * Each collect call creates its own collector bound to the caller's collector and the same
     * parentId.
     */
    override suspend fun collect(collector: FlowCollector<MenuWithTemplates>) {
        upstream.collect(CacheSubmenuCollector(collector, parentId))
    }
}
