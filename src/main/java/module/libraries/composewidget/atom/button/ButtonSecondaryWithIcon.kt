/*
 * Composable that draws a text-and-icon button in the secondary style. It passes every argument
 * unchanged to ButtonIconText and sets only the style.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun ButtonSecondaryWithIcon(
    text: String,
    icon: Painter?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The default interaction source is remembered per call site, so it survives recomposition;
    // pass your own to observe this button's interactions from outside.
    ButtonIconText(
        text = text,
        icon = icon,
        onClick = onClick,
        style = ButtonDefaults.buttonSecondaryStyle(),
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource
    )
}
