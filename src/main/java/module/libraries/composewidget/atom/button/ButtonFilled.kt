/*
 * Renders a primary-styled button by passing buttonPrimaryStyle to ButtonLoading, along with the
 * caller's size, enabled flag, loading flag and interaction source unchanged.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

/**
 * The default interactionSource is remembered so it survives recomposition; pass one in to observe
 * presses from outside.
 */
@Composable
fun ButtonFilled(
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
        style = ButtonDefaults.buttonPrimaryStyle(),
        modifier = modifier,
        enabled = enabled,
        size = size,
        interactionSource = interactionSource,
        isLoading = isLoading,
        content = {
            if (text.isNotEmpty() && !isLoading) {
                // Draws nothing while loading or when text is empty; otherwise the label is one
                // line, ellipsized when too wide.
                Text(
                    text = text,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        },
    )
}
