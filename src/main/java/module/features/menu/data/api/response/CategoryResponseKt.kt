/*
 * Copies a Category, keeping its id and name but dropping every Menu.P2P entry from its menu list.
 */
@file:JvmName("CategoryResponseKt")

package module.features.menu.data.api.response

import module.features.menu.domain.model.Category
import module.features.menu.domain.model.Menu

fun Category.toValidMenuMore(): Category {
    return Category(
        id = id,
        name = name,
        menu = menu.filter { it !is Menu.P2P }
    )
}
