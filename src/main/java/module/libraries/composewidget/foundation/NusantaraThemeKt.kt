/*
 * Installs the given colors and typography into composition locals around the content and sets a
 * default text style; omitted arguments default to the values already in scope, so a nested
 * provider inherits the outer theme.
 */
@file:JvmName("NusantaraThemeKt")

package module.libraries.composewidget.foundation

import androidx.compose.material.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import module.libraries.composewidget.foundation.color.LocalThematicColors
import module.libraries.composewidget.foundation.color.ThematicColors
import module.libraries.composewidget.foundation.color.updateColorsFrom

@Composable
fun NusantaraThemeProvider(
    colors: ThematicColors = NusantaraTheme.colors,
    typography: Typography = NusantaraTheme.typography,
    content: @Composable () -> Unit
) {
    // A single remembered instance is kept and refreshed from the given colors on each composition.
    val rememberedColors = remember {
        // The copy happens only on first composition; later colors arguments reach consumers only
        // through updateColorsFrom.
        colors.copy()
    }.apply { updateColorsFrom(colors) }
    CompositionLocalProvider(
        LocalThematicColors provides rememberedColors,
        LocalTypography provides typography,
    ) {
        // Text without its own style uses bodyMedium.
        ProvideTextStyle(value = typography.bodyMedium, content = content)
    }
}
