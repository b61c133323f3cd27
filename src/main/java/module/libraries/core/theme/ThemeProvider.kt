package module.libraries.core.theme

import androidx.annotation.StyleRes

/**
 * Maps theme names to style resources; currentThemeResId defaults to the id resolved from
 * currentTheme.
 */
interface ThemeProvider {
    /**
     * Get the currentTheme.
     */
    val currentTheme: String

    /**
     * Set theme based on resource name.
     */
    fun setTheme(
        theme: String
    ): Unit

    /**
     * Get the theme resource ID from the theme name.
     */
    @StyleRes
    fun getThemeResId(
        theme: String
    ): Int

    /**
     * Get the current theme resource id.
     */
    @get:StyleRes
    val currentThemeResId: Int
        get() = getThemeResId(currentTheme)
}
