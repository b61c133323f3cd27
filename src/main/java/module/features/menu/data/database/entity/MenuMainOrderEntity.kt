/*
 * Pairs a menuId with its sort position in menu_main_order_table.
 */
package module.features.menu.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "menu_main_order_table",
)
data class MenuMainOrderEntity(
    @PrimaryKey
    val menuId: Int,
    val sort: Int = 0,
)
