package module.libraries.composewidget.atom.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 *
 *
 * @param text - The text of button.
 * @param onClick - callback of on click the button.
 *
 * @param modifier - modifier of button
 * @param enabled - Button's enabled state. When `false`, this component will not respond to user input.
 * The button will appear disabled, and is **not** responsive.
 * @param size - The size of button (e.g. Small/Large).
 * @param isLoading - if it is true it will render loading indicator instead of the text.
 * */
@Composable
fun ButtonGhost(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Large,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Delegates to ButtonLoading with the ghost style. isLoading is passed on as well as gating
    // the label below, so the loading state reaches both.
    ButtonLoading(
        onClick = onClick,
        style = ButtonDefaults.buttonGhostStyle(),
        size = size,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        interactionSource = interactionSource,
        content = {
            if (text.isNotEmpty() && !isLoading) {
                // The label is drawn only for non-empty text and never while loading. It stays on
                // one line and is cut with an ellipsis instead of wrapping.
                Text(
                    text = text,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }
    )
}
