/*
 * Menu groups as singleton objects, each holding a fixed code: 1, 100 or 1000.
 */
package module.features.menu.domain.model

sealed class MenuGroup(val code: Int) {
    object MenuMain : MenuGroup(1)
    object MenuHeader : MenuGroup(100)
    object MenuMore : MenuGroup(1000)
}
