/*
 * Models a color as either a hex string or a color resource id.
 */
package module.libraries.widget.model

import androidx.annotation.ColorRes

sealed class ValueColor {

    data class Hex(
        val color: String,
    ) : ValueColor()

    data class Res(@ColorRes val color: Int) : ValueColor()
}
