/*
 * Holds ten numbered item colours, from item100 down to item10, which ColorDefaults fills per
 * theme.
 */
package module.libraries.composewidget.foundation.color

import androidx.compose.ui.graphics.Color

data class ColorsItem(
    val item100 : Color,
    val item90 : Color,
    val item80 : Color,
    val item70 : Color,
    val item60 : Color,
    val item50 : Color,
    val item40 : Color,
    val item30 : Color,
    val item20 : Color,
    val item10 : Color
)
