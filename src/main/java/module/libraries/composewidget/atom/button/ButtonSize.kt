/*
 * Closed set of button dimensions: two fixed presets that read private constants from the
 * companion, plus a Custom case that accepts any height and padding.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed class ButtonSize {
    abstract val height: Dp
    abstract val contentPadding: PaddingValues

    object Small : ButtonSize() {
        override val height: Dp = smallHeight
        override val contentPadding: PaddingValues = smallContentInset
    }

    object Large : ButtonSize() {
        override val height: Dp = largeHeight
        override val contentPadding: PaddingValues = largeContentInset
    }

    /**
     * As a data class, two Custom instances compare equal when their padding and height are equal,
     * while the presets are singletons.
     */
    data class Custom(
        override val contentPadding: PaddingValues,
        override val height: Dp
    ) : ButtonSize()

    companion object {
        private val smallHeight = 36.dp
        private val largeHeight = 48.dp

        /**
         * These insets set only horizontal padding, so Small gets 16.dp left and right and 0.dp
         * top and bottom.
         */
        private val smallContentInset = PaddingValues(horizontal = 16.dp)
        private val largeContentInset = PaddingValues(horizontal = 24.dp)
    }
}
