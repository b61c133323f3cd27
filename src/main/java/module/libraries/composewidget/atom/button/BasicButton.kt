/*
 * Draws a clickable Material surface button whose fill, content and border colors come from a
 * ButtonStyle. Each color is chosen from the enabled flag and the live pressed state of the
 * interaction source. The same interaction source is handed to the surface, so presses it records
 * feed back into the color lookups on recomposition. Children are laid out in a centered, padded
 * row using the theme's bodyMedium text style.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import module.libraries.composewidget.foundation.NusantaraTheme

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BasicButton(
    onClick: () -> Unit,
    style: ButtonStyle,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = ButtonDefaults.shape,
    content: @Composable RowScope.() -> Unit
) {
    // Reading this State's value below makes the button recompose when a press starts or ends, so
    // all three colors are looked up again.
    val pressed = interactionSource.collectIsPressedAsState()
    // Holds the style's content color. Its RGB becomes the surface's contentColor and its alpha
    // becomes LocalContentAlpha.
    val containerColor = style.contentColor(enabled, pressed.value)
    // Holds the style's background color, which becomes the surface fill.
    val targetContentColor = style.backgroundColor(enabled, pressed.value)
    // The surface gets the content color fully opaque; its alpha goes to LocalContentAlpha below
    val resolvedContentColor = containerColor.value.copy(alpha = 1f)

    // The border also comes from the style and can change with the pressed state.
    val borderColor = style.border(enabled, pressed.value)
    // Elevation is fixed at zero, so only the fill and the border set the look. The surface
    // handles clicks and the enabled state.
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = targetContentColor.value,
        contentColor = resolvedContentColor,
        border = borderColor.value,
        elevation = 0.dp,
        interactionSource = interactionSource,
    ) {
        // For example, a content color with alpha 0.38 gives the children an opaque color and a
        // LocalContentAlpha of 0.38, which Material text and icons apply when they draw.
        CompositionLocalProvider(
            LocalContentAlpha provides containerColor.value.alpha
        ) {
            ProvideTextStyle(value = NusantaraTheme.typography.bodyMedium) {
                // The padding is applied inside the surface, so the clickable area includes it.
                Row(
                    Modifier
                        .padding(contentPadding),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                    content = content
                )
            }
        }
    }
}
