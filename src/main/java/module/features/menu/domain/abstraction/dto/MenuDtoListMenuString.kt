/*
 * Bundles a list of menus with one accompanying string field.
 */
package module.features.menu.domain.abstraction.dto

import module.features.menu.domain.model.Menu

data class MenuDtoListMenuString(
    val listMenu: List<Menu>,
    val menu: String
)
