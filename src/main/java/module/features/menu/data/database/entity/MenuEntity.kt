/*
 * Room row for one menu in menu_table, keyed by menuId. parentId links a sub-menu to its parent,
 * as getSubMenus queries.
 */
package module.features.menu.data.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "menu_table"
)
/**
 * Room can store taxonomy only through a type converter for List<String>. isNew lives in column
 * is_new, which updateIsNew sets as an integer.
 */
data class MenuEntity(
    @PrimaryKey
    val menuId: Int,
    val name: String,
    @ColumnInfo(name = "is_new", defaultValue = "0")
    val isNew: Boolean,
    val imageUrl: String,
    val categoryId: Int,
    val groupId: Int,
    val categoryName: String,
    val type: String,
    val subMenuBrowse: String,
    val confirmPath: String,
    val inquiryPath: String,
    val promoCode: String,
    val shortCode: String,
    val parentId: Int,
    val sort: Int = 0,
    val categorySort: Int = 0,
    val taxonomy: List<String>,
    val productId: String,
)
