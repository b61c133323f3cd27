/*
 * Holds display settings for one item: size, style names, icon and color.
 */
package module.fature.history.domain.model

data class Theme(
    val size: String?= null,
    val styles: List<String> = listOf(),
    val icon: Int? = 0,
    val color: String? = null,
)
