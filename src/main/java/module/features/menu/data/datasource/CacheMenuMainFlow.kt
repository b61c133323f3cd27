/*
 * Turns a Flow of Menu into a Flow of MenuWithTemplates by collecting the upstream through a
 * CacheMenuMainCollector, which is given the downstream collector, the local data source and the
 * category.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu

internal class CacheMenuMainFlow(
    private val upstream: Flow<Menu>,
    private val dataSource: MenuLocalDataSourceImpl,
    private val category: Category,
) : Flow<MenuWithTemplates> {

    /**
     * Each collect call builds a new collector around the caller's collector, so separate
     * collections share no collector state and each one runs the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<MenuWithTemplates>) {
        upstream.collect(
            CacheMenuMainCollector(
                downstream = collector,
                dataSource = dataSource,
                category = category,
            ),
        )
    }
}
