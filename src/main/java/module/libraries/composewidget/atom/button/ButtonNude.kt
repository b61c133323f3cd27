/*
 * Nude text button built on ButtonLoading. The label is left out when it is empty or when the
 * button is loading, so a loading button shows only the spinner.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * Borderless text button with the nude style; the label is hidden while loading.
 */
@Composable
fun ButtonNude(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Large,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    ButtonLoading(
        onClick = onClick,
        style = ButtonDefaults.buttonNudeStyle(),
        size = size,
        modifier = modifier,
        enabled = enabled,
        isLoading = isLoading,
        interactionSource = interactionSource,
        content = {
            if (text.isNotEmpty() && !isLoading) {
                // softWrap false with maxLines 1 keeps the label on one line, and a label too long
                // for the width ends in an ellipsis.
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
