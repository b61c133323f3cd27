/*
 * Exposes the current theme typography and colors by reading their composition locals, so callers
 * get whatever values the nearest enclosing provider supplied.
 */
package module.libraries.composewidget.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import module.libraries.composewidget.foundation.color.LocalThematicColors
import module.libraries.composewidget.foundation.color.ThematicColors

object NusantaraTheme {
    val typography: Typography
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current
    val colors: ThematicColors
        @Composable
        @ReadOnlyComposable
        get() = LocalThematicColors.current
}
