/*
 * One placeholder row: its id, title and subtitle widths, and which line shows.
 */
package module.feature.home.presentation.profile.adapter

data class ShimmerMaskConfig constructor(
    val id: Int,
    val lengthTitle: Int,
    val lengthSubtitle: Int,
    val showDivider: Boolean = true,
    val showSeparator: Boolean = false
)
