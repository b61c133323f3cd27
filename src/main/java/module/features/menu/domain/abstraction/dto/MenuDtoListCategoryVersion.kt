/*
 * Pairs a list of categories with a menu version in one immutable value.
 */
package module.features.menu.domain.abstraction.dto

import module.features.menu.domain.model.Category
import module.features.menu.domain.model.MenuVersion

data class MenuDtoListCategoryVersion(
    val listCategory: List<Category>,
    val menuVersion: MenuVersion
)
