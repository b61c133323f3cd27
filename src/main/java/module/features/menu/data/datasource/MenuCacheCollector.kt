/*
 * A terminal collector that passes each received MenuWithTemplates to the data source's
 * cacheMenuWithTemplates and emits nothing downstream.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.FlowCollector
import module.features.menu.data.database.entity.MenuWithTemplates

internal class MenuCacheCollector(
    private val dataSource: MenuLocalDataSourceImpl
) : FlowCollector<MenuWithTemplates> {
    override suspend fun emit(value: MenuWithTemplates) {
        dataSource.cacheMenuWithTemplates(value)
    }
}
