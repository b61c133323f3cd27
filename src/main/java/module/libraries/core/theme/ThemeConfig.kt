/*
 * Lets an activity declare the style resource it uses; null by default.
 */
package module.libraries.core.theme

import androidx.annotation.StyleRes

interface ThemeConfig {
    @get:StyleRes
    val themeResId: Int?
        get() = null
}
