/*
 * Circular icon buttons. ButtonCircular draws one painter inside BasicButton with a circle shape,
 * a fixed size and no padding. The primary and secondary variants only pick the style from
 * ButtonDefaults and pass the rest through.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * Round icon-only button of [ButtonDefaults.buttonCircularSize]; the icon takes the style's content
 * color.
 */
@Composable
fun ButtonCircular(
    painter: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    BasicButton(
        onClick = onClick,
        style = style,
        contentPadding = PaddingValues(0.dp),
        modifier = Modifier.size(ButtonDefaults.buttonCircularSize) then modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        shape = CircleShape,
    ) {
        Icon(painter = painter, contentDescription = contentDescription)
    }
}

@Composable
fun ButtonCircularPrimary(
    painter: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Uses the primary style and ButtonCircular's default interaction source.
    ButtonCircular(painter, contentDescription, onClick, ButtonDefaults.buttonPrimaryStyle(), modifier, enabled)
}

@Composable
fun ButtonCircularSecondary(
    painter: Painter,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Uses the secondary style and ButtonCircular's default interaction source.
    ButtonCircular(painter, contentDescription, onClick, ButtonDefaults.buttonSecondaryStyle(), modifier, enabled)
}
