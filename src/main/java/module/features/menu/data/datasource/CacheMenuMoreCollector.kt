/*
 * Terminal collector that passes every MenuWithTemplates it receives to the data source's
 * cacheMenuWithTemplates, one at a time in arrival order, and emits nothing further.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.FlowCollector

import module.features.menu.data.database.entity.MenuWithTemplates

internal class CacheMenuMoreCollector(
    private val dataSource: MenuLocalDataSourceImpl,
) : FlowCollector<MenuWithTemplates> {

    override suspend fun emit(templates: MenuWithTemplates) {
        dataSource.cacheMenuWithTemplates(templates)
    }
}
