/*
 * Implements ButtonStyle with nine fixed values, three for each state: normal, pressed and
 * disabled. Each lookup picks one value by the same precedence and wraps it in
 * rememberUpdatedState. The returned State object therefore stays the same across recompositions
 * while its value follows the latest flags. Equality and hashing cover all nine values, so two
 * styles built from identical values count as the same.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

class DefaultButtonStyle(
    private val backgroundColor: Color,
    private val contentColor: Color,
    private val border: BorderStroke?,
    private val disabledBackgroundColor: Color,
    private val disabledContentColor: Color,
    private val disabledBorder: BorderStroke?,
    private val pressedBorder: BorderStroke?,
    private val pressedBackgroundColor: Color,
    private val pressedContentColor: Color
) : ButtonStyle {
    @Composable
    override fun backgroundColor(enabled: Boolean, pressed: Boolean): State<Color> {
        return rememberUpdatedState(
            newValue = when {
                enabled && pressed -> pressedBackgroundColor
                enabled -> backgroundColor
                else -> disabledBackgroundColor
            }
        )
    }

    @Composable
    override fun contentColor(enabled: Boolean, pressed: Boolean): State<Color> {
        return rememberUpdatedState(
            newValue = when {
                enabled && pressed -> pressedContentColor
                enabled -> contentColor
                else -> disabledContentColor
            }
        )
    }

    @Composable
    override fun border(enabled: Boolean, pressed: Boolean): State<BorderStroke?> {
        // Any of the three borders may be null, and the null is passed through as the state's
        // value.
        return rememberUpdatedState(
            newValue = when {
                enabled && pressed -> pressedBorder
                enabled -> border
                else -> disabledBorder
            }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using `is` means an instance of a subclass never
        // equals a DefaultButtonStyle.
        if (javaClass != other?.javaClass) return false

        other as DefaultButtonStyle

        if (backgroundColor != other.backgroundColor) return false
        if (contentColor != other.contentColor) return false
        if (disabledBackgroundColor != other.disabledBackgroundColor) return false
        if (disabledContentColor != other.disabledContentColor) return false
        if (border != other.border) return false
        if (disabledBorder != other.disabledBorder) return false
        if (pressedBackgroundColor != other.pressedBackgroundColor) return false
        if (pressedContentColor != other.pressedContentColor) return false
        if (pressedBorder != other.pressedBorder) return false

        return true
    }

    /**
     * Folds the nine values in a fixed order, multiplying the running result by 31 before each
     * addition, so styles that are equal under equals get the same hash. A null border contributes
     * 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var hashCode = backgroundColor.hashCode()
        hashCode = HASH_NUMBER * hashCode + contentColor.hashCode()
        hashCode = HASH_NUMBER * hashCode + disabledBackgroundColor.hashCode()
        hashCode = HASH_NUMBER * hashCode + disabledContentColor.hashCode()
        hashCode = HASH_NUMBER * hashCode + border.hashCode()
        hashCode = HASH_NUMBER * hashCode + disabledBorder.hashCode()
        hashCode = HASH_NUMBER * hashCode + pressedBorder.hashCode()
        hashCode = HASH_NUMBER * hashCode + pressedBackgroundColor.hashCode()
        hashCode = HASH_NUMBER * hashCode + pressedContentColor.hashCode()
        return hashCode
    }

    companion object {
        const val HASH_NUMBER = 31
    }
}
