/*
 * Builds the ButtonStyle presets for the button atoms. Each function takes theme colors as default
 * arguments and packs the normal, disabled and pressed colors and borders into a
 * DefaultButtonStyle. The presets differ only in those defaults: primary and secondary fill the
 * background, ghost and nude keep it transparent, and only ghost draws borders. Being @Composable,
 * they can only be called from composition.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import module.libraries.composewidget.foundation.NusantaraTheme
import module.libraries.composewidget.foundation.color.NusantaraColor

object ButtonDefaults {

    /**
     * Corner radius of 24dp for button shapes; internal keeps these sizes visible only within this
     * module.
     */
    internal val shape: RoundedCornerShape = RoundedCornerShape(24.dp)
    internal val buttonCircularSize: Dp = 40.dp
    /**
     * Stroke width of all three default borders in buttonGhostStyle, so changing it resizes them
     * together.
     */
    internal val buttonGhostBorderWidth: Dp = 1.dp

    /**
     * Filled preset: the brand.fair background turns brand.heavy while pressed, and no state has a
     * border. Arguments are positional, so their order must match DefaultButtonStyle; here
     * pressedBorder comes before the two pressed colors.
     */
    @Composable
    fun buttonPrimaryStyle(
        backgroundColor: Color = NusantaraTheme.colors.brand.fair,
        contentColor: Color = NusantaraTheme.colors.item.item10,
        border: BorderStroke? = null,
        disabledBackgroundColor: Color = NusantaraTheme.colors.item.item50,
        disabledContentColor: Color = NusantaraTheme.colors.item.item40,
        disabledBorder: BorderStroke? = null,
        pressedBackgroundColor: Color = NusantaraTheme.colors.brand.heavy,
        pressedContentColor: Color = NusantaraTheme.colors.item.item10,
        pressedBorder: BorderStroke? = null
    ): ButtonStyle = DefaultButtonStyle(
        backgroundColor,
        contentColor,
        border,
        disabledBackgroundColor,
        disabledContentColor,
        disabledBorder,
        pressedBorder,
        pressedBackgroundColor,
        pressedContentColor,
    )

    /**
     * Each default border takes the content color of its own state, so overriding contentColor
     * alone also recolors the normal outline (contentColor = Red gives a 1dp red border). The
     * disabled and pressed backgrounds default to backgroundColor, so they stay transparent unless
     * it is changed.
     */
    @Composable
    fun buttonGhostStyle(
        backgroundColor: Color = NusantaraColor.Transparent,
        contentColor: Color = NusantaraTheme.colors.brand.fair,
        border: BorderStroke? =
            BorderStroke(
                buttonGhostBorderWidth,
                color = contentColor,
            ),
        disabledBackgroundColor: Color = backgroundColor,
        disabledContentColor: Color = NusantaraTheme.colors.item.item50,
        disabledBorder: BorderStroke? =
            BorderStroke(
                buttonGhostBorderWidth,
                color = disabledContentColor
            ),
        pressedBackgroundColor: Color = backgroundColor,
        pressedContentColor: Color = NusantaraTheme.colors.brand.heavy,
        pressedBorder: BorderStroke? =
            BorderStroke(
                buttonGhostBorderWidth,
                color = pressedContentColor
            ),
    ): ButtonStyle = DefaultButtonStyle(
        backgroundColor,
        contentColor,
        border,
        disabledBackgroundColor,
        disabledContentColor,
        disabledBorder,
        pressedBorder,
        pressedBackgroundColor,
        pressedContentColor,
    )

    /**
     * Same colors as the ghost preset but with null borders, so only the content color marks each
     * state.
     */
    @Composable
    fun buttonNudeStyle(
        backgroundColor: Color = NusantaraColor.Transparent,
        contentColor: Color = NusantaraTheme.colors.brand.fair,
        border: BorderStroke? = null,
        disabledBackgroundColor: Color = backgroundColor,
        disabledContentColor: Color = NusantaraTheme.colors.item.item50,
        disabledBorder: BorderStroke? = null,
        pressedBackgroundColor: Color = backgroundColor,
        pressedContentColor: Color = NusantaraTheme.colors.brand.heavy,
        pressedBorder: BorderStroke? = null,
    ): ButtonStyle =
        DefaultButtonStyle(
            backgroundColor,
            contentColor,
            border,
            disabledBackgroundColor,
            disabledContentColor,
            disabledBorder,
            pressedBorder,
            pressedBackgroundColor,
            pressedContentColor,
        )

    /**
     * Neutral preset on background tones: pressing switches the background to item50 while the
     * content stays item100.
     */
    @Composable
    fun buttonSecondaryStyle(
        backgroundColor: Color = NusantaraTheme.colors.background.background30,
        contentColor: Color = NusantaraTheme.colors.item.item100,
        border: BorderStroke? = null,
        disabledBackgroundColor: Color = NusantaraTheme.colors.background.background20,
        disabledContentColor: Color = NusantaraTheme.colors.item.item50,
        disabledBorder: BorderStroke? = null,
        pressedBackgroundColor: Color = NusantaraTheme.colors.item.item50,
        pressedContentColor: Color = NusantaraTheme.colors.item.item100,
        pressedBorder: BorderStroke? = null,
    ): ButtonStyle = DefaultButtonStyle(
        backgroundColor,
        contentColor,
        border,
        disabledBackgroundColor,
        disabledContentColor,
        disabledBorder,
        pressedBorder,
        pressedBackgroundColor,
        pressedContentColor
    )
}
