/*
 * A terminal collector that hands every received MenuWithTemplates to cacheMenuWithTemplates on
 * the data source and emits nothing downstream.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.FlowCollector
import module.features.menu.data.database.entity.MenuWithTemplates

internal class MenuCacheCollector2(
    private val dataSource: MenuLocalDataSourceImpl
) : FlowCollector<MenuWithTemplates> {
    override suspend fun emit(value: MenuWithTemplates) {
        dataSource.cacheMenuWithTemplates(value)
    }
}
