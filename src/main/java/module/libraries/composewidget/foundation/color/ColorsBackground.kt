/*
 * Holds six numbered background colours; there are no slots between 30 and 80.
 */
package module.libraries.composewidget.foundation.color

import androidx.compose.ui.graphics.Color

data class ColorsBackground(
    val background100 : Color,
    val background90 : Color,
    val background80 : Color,
    val background30 : Color,
    val background20 : Color,
    val background10 : Color
)
