/*
 * Pairs a main-menu model with a menu version as one data value.
 */
package module.features.menu.domain.abstraction.dto

import module.features.menu.domain.model.MenuMain
import module.features.menu.domain.model.MenuVersion

data class MenuDtoMenuMainVersion(
    val menuMain: MenuMain,
    val menuVersion: MenuVersion
)
