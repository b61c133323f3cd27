/*
 * Describes one bottom nav entry; its selection and badge fields are mutable and are changed in
 * place.
 */
package module.libraries.widget.bottomnav

data class MenuNavBar(
    val id: Int,
    val label: String,
    val iconActive: Int,
    val iconInactive: Int,
    val animationRes: Int,
    var isSelected: Boolean = false,
    var badge: Int = 0,
    var isHasBadge: Boolean = false,
)
