/*
 * Holds one compile-time string constant for a custom menu.
 */
package module.features.generic.presentation.data

object Constant {

    //custom menu
    const val MenuListrik = "18"

}
