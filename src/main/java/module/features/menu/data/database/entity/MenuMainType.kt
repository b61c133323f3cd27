/*
 * Ties each MenuMainType constant to a fixed integer id.
 */
package module.features.menu.data.database.entity

enum class MenuMainType(val id: Int) {
    MENU_MAIN(1),
    MENU_HEADER(100),
    MENU_HEADER_MORE(1000)
}
