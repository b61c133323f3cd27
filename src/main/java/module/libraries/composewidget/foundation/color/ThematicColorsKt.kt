/*
 * Provides the composition local for the current colors, an in-place update helper, and factories
 * for light and dark palettes. The two palettes share the ColorDefaults brand, error, warning,
 * info and overlay values and differ only in their item and background defaults.
 */
package module.libraries.composewidget.foundation.color

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * A static local does not track reads, so providing a different instance recomposes the whole
 * subtree. The light palette is the fallback when no provider is present.
 */
internal val LocalThematicColors: ProvidableCompositionLocal<ThematicColors> = staticCompositionLocalOf {
    ThematicColors(
        brand = ColorDefaults.brand,
        error = ColorDefaults.error,
        warning = ColorDefaults.warning,
        info = ColorDefaults.info,
        item = ColorDefaults.lightItem,
        background = ColorDefaults.lightBackground,
        overlay = ColorDefaults.overlay
    )
}

/**
 * Writes each group into the existing instance, so its readers keep the same object. With the
 * default structural equality policy, an assignment of an equal value does not invalidate any
 * reader.
 */
internal fun ThematicColors.updateColorsFrom(other: ThematicColors) {
    brand = other.brand
    error = other.error
    warning = other.warning
    info = other.info
    item = other.item
    background = other.background
    overlay = other.overlay
}

fun lightColors(
    brand: ColorsLevel = ColorDefaults.brand,
    error: ColorsLevel = ColorDefaults.error,
    warning: ColorsLevel = ColorDefaults.warning,
    info: ColorsLevel = ColorDefaults.info,
    item: ColorsItem = ColorDefaults.lightItem,
    background: ColorsBackground = ColorDefaults.lightBackground,
    overlay: Color = ColorDefaults.overlay
): ThematicColors =
    ThematicColors(
        brand = brand,
        error = error,
        warning = warning,
        info = info,
        item = item,
        background = background,
        overlay = overlay
    )

/**
 * Unlike lightColors, this defaults to the dark item and dark background groups.
 */
fun darkColors(
    brand: ColorsLevel = ColorDefaults.brand,
    error: ColorsLevel = ColorDefaults.error,
    warning: ColorsLevel = ColorDefaults.warning,
    info: ColorsLevel = ColorDefaults.info,
    item: ColorsItem = ColorDefaults.darkItem,
    background: ColorsBackground = ColorDefaults.darkBackground,
    overlay: Color = ColorDefaults.overlay
): ThematicColors =
    ThematicColors(
        brand = brand,
        error = error,
        warning = warning,
        info = info,
        item = item,
        background = background,
        overlay = overlay
    )
