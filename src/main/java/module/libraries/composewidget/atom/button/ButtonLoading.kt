/*
 * Buttons with a loading state. The height and padding come from ButtonSize. While isLoading is
 * true, a 20 dp spinner is drawn ahead of the caller's content, and the caller's content is still
 * drawn.
 */
package module.libraries.composewidget.atom.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Button of the given size that shows a spinner before its content while loading; a loading
 * button takes no clicks, like the view-based loading buttons.
 */
@Composable
fun ButtonLoading(
    onClick: () -> Unit,
    style: ButtonStyle,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ButtonSize = ButtonSize.Large,
    isLoading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit
) {
    BasicButton(
        onClick = onClick,
        style = style,
        contentPadding = size.contentPadding,
        modifier = Modifier.height(size.height) then modifier,
        enabled = enabled && !isLoading,
        interactionSource = interactionSource,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = LocalContentColor.current,
                strokeWidth = 2.dp
            )
        }
        // Content is composed even while loading; callers that want only the spinner must hide
        // their label themselves, as ButtonNude does.
        content()
    }
}
