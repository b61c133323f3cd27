/*
 * Window helpers that switch FLAG_SECURE on or off and optionally dim whatever lies behind the
 * window.
 */
package module.libraries.core.extension

import android.view.Window
import android.view.WindowManager

fun Window.enableSecurityFlag(hasSecurityFlag: Boolean) {
    if (hasSecurityFlag) {
        setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    } else {
        clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}

/**
 * Passing false leaves the window unchanged and does not clear an existing dim.
 */
fun Window.enableDimBackground(hasDimBackground: Boolean, dimRatio: Float = 0.5f) {
    if (hasDimBackground) {
        val layout = attributes
        layout.dimAmount = dimRatio
        // OR keeps existing flags, and reassigning attributes is what applies the change.
        layout.flags = layout.flags.or(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        attributes = layout
    }
}
