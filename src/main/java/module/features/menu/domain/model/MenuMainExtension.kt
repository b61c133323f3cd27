/*
 * Default MenuMain value that puts the same CATEGORY_INIT in all three slots.
 */
package module.features.menu.domain.model

val MENU_MAIN_INIT = MenuMain(
    menuMain = CATEGORY_INIT,
    menuHeader = CATEGORY_INIT,
    menuHeaderMore = CATEGORY_INIT
)
