package module.libraries.composewidget.atom.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import module.libraries.composewidget.atom.spacer.SpacerHorizontal

/**
 *
 *
 * @param text - The text of button.
 * @param onClick - callback of on click the button.
 * @param icon - painter of the icon shown before the text; no icon when `null`.
 * @param style - Button style of the button.
 *
 * @param modifier - modifier of button
 * @param enabled - Button's enabled state. When `false`, this component will not respond to user input.
 * The button will appear disabled, and is **not** responsive.
 * */
@Composable
fun ButtonIconText(
    text: String,
    icon: Painter?,
    onClick: () -> Unit,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The size is fixed to Small whatever the caller wants. The height and content padding below
    // both come from it.
    val size = ButtonSize.Small
    val isPressed by interactionSource.collectIsPressedAsState()
    // Reads the press state from the same interactionSource that BasicButton gets, so the icon
    // tint follows the style's pressed and disabled colors.
    val contentColor by style.contentColor(enabled = enabled, pressed = isPressed)

    // The fixed height is applied before the caller's modifier, so it takes precedence over a
    // height the caller sets.
    BasicButton(
        onClick = onClick,
        style = style,
        contentPadding = size.contentPadding,
        modifier = Modifier.height(size.height) then modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        content = {

            if (icon != null) {
                Image(
                    painter = icon,
                    contentDescription = text,
                    colorFilter = ColorFilter.tint(contentColor),
                    modifier = Modifier.size(18.dp)
                )
                // The 4dp gap exists only with an icon, so a text-only button has no leading
                // space.
                SpacerHorizontal(width = 4.dp)
            }
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    )
}
