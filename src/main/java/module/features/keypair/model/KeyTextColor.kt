/*
 * Key text color held as either a String or an Int value.
 */
package module.features.keypair.model

sealed class KeyTextColor {
    data class KeyTextColorHex(val color: String) : KeyTextColor()
    data class KeyTextColorRes(val color: Int) : KeyTextColor()
}
