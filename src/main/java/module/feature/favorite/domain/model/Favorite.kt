/*
 * One saved favorite entry, linking a menu and bank to a customer number within a category.
 */
package module.feature.favorite.domain.model

data class Favorite(
    val id: Int,
    val bankCode: String,
    val bankName: String,
    val menuId: String,
    val menuName: String,
    val categoryId: Int,
    val imageUrl: String,
    val description: String,
    val customerNumber: String,
)
