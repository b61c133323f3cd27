/*
 * Room access to menu_table. Each read returns menus with their templates as MenuWithTemplates,
 * which Room loads with extra queries, so those reads run under @Transaction to take rows and
 * templates from one snapshot. Inserts replace any row with the same menuId.
 */
package module.features.menu.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import module.features.menu.data.database.entity.MenuEntity
import module.features.menu.data.database.entity.MenuWithTemplates

@Dao
interface MenuDao {
    @Transaction
    @Query("SELECT * FROM menu_table WHERE menuId = :id")
    suspend fun getMenuById(id: Int): MenuWithTemplates?

    @Transaction
    @Query("SELECT * FROM menu_table WHERE groupId = :groupId")
    suspend fun getMenuByGroupId(groupId: Int): List<MenuWithTemplates>

    /**
     * Sorts by categoryName first, then by sort within each category.
     */
    @Transaction
    @Query("SELECT * FROM menu_table ORDER BY categoryName, sort")
    suspend fun getMenuOther(): List<MenuWithTemplates>

    @Transaction
    @Query("SELECT * FROM menu_table WHERE parentId = :parentId ORDER BY sort ASC")
    suspend fun getSubMenus(parentId: Int): List<MenuWithTemplates>

    /**
     * Matches the menu itself or any of its children. With LIMIT 1 and no ORDER BY, SQLite decides
     * which matching row supplies the value. Returns null when nothing matches.
     */
    @Transaction
    @Query("SELECT categoryId FROM menu_table WHERE menuId = :id OR parentId = :id LIMIT 1")
    suspend fun getCategoryId(id: Int): Int?

    @Transaction
    @Query("SELECT groupId FROM menu_table WHERE menuId = :id OR parentId = :id LIMIT 1")
    suspend fun getGroupId(id: Int): Int?

    @Transaction
    @Query("SELECT * FROM menu_table WHERE name LIKE :menuName")
    suspend fun searchMenuByName(menuName: String): List<MenuWithTemplates>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMenu(menu: MenuEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMenus(listMenu: List<MenuEntity>)

    /**
     * Returns the number of rows changed, so 0 means no menu had that id.
     */
    @Query("UPDATE menu_table SET is_new = :isNewValue WHERE menuId = :menuId")
    suspend fun updateIsNew(menuId: String, isNewValue: Int): Int
}
