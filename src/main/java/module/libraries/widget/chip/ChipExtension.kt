/*
 * Replaces this chip's background drawable with one built from a style resource, with no attribute
 * set and no default style attribute.
 */
package module.libraries.widget.chip

import androidx.annotation.StyleRes
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipDrawable

fun Chip.setChipDrawable(
    @StyleRes styleRes: Int
) {
    setChipDrawable(
        ChipDrawable.createFromAttributes(this.context, null, 0, styleRes)
    )
}
