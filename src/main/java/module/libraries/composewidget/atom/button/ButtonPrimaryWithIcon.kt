/*
 * Primary icon-and-text button that forwards every argument to ButtonIconText with the primary
 * style from ButtonDefaults.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * Primary-styled icon button, the primary counterpart of [ButtonSecondaryWithIcon].
 */
@Composable
fun ButtonPrimaryWithIcon(
    text: String,
    painter: Painter?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // A null painter is passed through unchanged to ButtonIconText.
    ButtonIconText(
        text = text,
        icon = painter,
        onClick = onClick,
        style = ButtonDefaults.buttonPrimaryStyle(),
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource
    )
}
