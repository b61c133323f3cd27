/*
 * Contract for choosing a button's background, content color and border from its enabled and
 * pressed flags. Each lookup is composable and returns State.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Stable
interface ButtonStyle {
    @Composable
    fun backgroundColor(enabled: Boolean, pressed: Boolean): State<Color>
    @Composable
    fun contentColor(enabled: Boolean, pressed: Boolean): State<Color>
    @Composable
    fun border(enabled: Boolean, pressed: Boolean): State<BorderStroke?>
}
