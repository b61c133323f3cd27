/*
 * Groups a list of menus under a category with a numeric id and a name.
 */
package module.features.menu.domain.model

data class Category(
    val id: Int,
    val name: String,
    val menu: List<Menu>,
)
