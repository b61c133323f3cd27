/*
 * Draws a clickable, centered box for header icons, with the Button role and a bounded 26dp
 * ripple. The slot content is composed under a LocalContentAlpha that drops to
 * ContentAlpha.disabled when the box is disabled. Callers may pass their own
 * MutableInteractionSource to watch press state; otherwise one is remembered for each call site.
 */
package module.feature.home.header.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

@Composable
fun IconHeader(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource =  remember { MutableInteractionSource() },
    content: @Composable () -> Unit
) {
    // Since enabled is passed to clickable, a disabled icon ignores taps and shows no ripple but
    // is still drawn.
    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(
                bounded = true, radius = 26.dp
            ),
            enabled = enabled,
            onClickLabel = null,
            role = Role.Button,
            onClick = onClick,
        ),
        contentAlignment = Alignment.Center,
    ) {
        // Dim the content when the header icon is disabled
        val mAlpha = if (enabled) LocalContentAlpha.current else ContentAlpha.disabled
        // Only content that reads LocalContentAlpha, such as a Material Icon, shows the dimming; a
        // plain Image does not.
        CompositionLocalProvider(LocalContentAlpha provides mAlpha, content = content)
    }
}
