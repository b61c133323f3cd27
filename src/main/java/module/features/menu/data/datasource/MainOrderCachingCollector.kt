/*
 * A terminal collector that stores each received menu's id and sort as a main-order row, then
 * caches the whole MenuWithTemplates; it emits nothing further.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.FlowCollector
import module.features.menu.data.database.entity.MenuMainOrderEntity
import module.features.menu.data.database.entity.MenuWithTemplates

internal class MainOrderCachingCollector(
    private val dataSource: MenuLocalDataSourceImpl
) : FlowCollector<MenuWithTemplates> {
    override suspend fun emit(value: MenuWithTemplates) {
        val menuId = value.menuEntity.menuId

        // If this insert throws, caching for that value is skipped.
        dataSource.mainOrderDao.insertMenu(
            MenuMainOrderEntity(
                menuId = menuId,
                sort = value.menuEntity.sort
            )
        )

        dataSource.cacheMenuWithTemplates(value)
    }
}
