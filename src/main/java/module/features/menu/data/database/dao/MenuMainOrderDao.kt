/*
 * Reads and writes menu_main_order_table. getOrders has no ORDER BY, so its rows come back in no
 * guaranteed order.
 */
package module.features.menu.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import module.features.menu.data.database.entity.MenuMainOrderEntity

@Dao
interface MenuMainOrderDao {
    @Transaction
    @Query("SELECT * FROM menu_main_order_table")
    suspend fun getOrders(): List<MenuMainOrderEntity>

    /**
     * REPLACE means a second insert for the same menuId overwrites that menu's sort.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMenu(menu: MenuMainOrderEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMenus(listMenu: List<MenuMainOrderEntity>)
}
