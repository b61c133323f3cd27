/*
 * Holds one colour family in five strengths, from massive down to root.
 */
package module.libraries.composewidget.foundation.color

import androidx.compose.ui.graphics.Color

data class ColorsLevel(
    val massive : Color,
    val heavy : Color,
    val fair : Color,
    val soft : Color,
    val root : Color,
)
