/*
 * Holds the three menu categories: main, header and header-more, as one value.
 */
package module.features.menu.domain.model

data class MenuMain(
    val menuMain: Category,
    val menuHeader: Category,
    val menuHeaderMore: Category,
)
