/*
 * Maps each indexed Menu into a MenuWithTemplates child entry of a fixed parent and forwards it,
 * so the upstream order becomes the submenu's sort order.
 */
package module.features.menu.data.datasource

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.IndexedValue

import module.features.menu.data.database.entity.MenuWithTemplates
import module.features.menu.data.database.mapper.toMenuEntity
import module.features.menu.domain.model.Menu

internal class CacheSubmenuCollector(
    private val downstream: FlowCollector<MenuWithTemplates>,
    private val parentId: Int,
) : FlowCollector<IndexedValue<Menu>> {

    // Only parent and position are set; the remaining fields keep their defaults
    override suspend fun emit(value: IndexedValue<Menu>) {
        // For example, with parentId 7 the first menu is emitted with parentId 7 and sort 0, and
        // the next one with sort 1.
        downstream.emit(
            value = value.value.toMenuEntity(
                parentId = parentId,
                sort = value.index,
            ),
        )
    }
}
