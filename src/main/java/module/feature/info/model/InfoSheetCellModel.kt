/*
 * Immutable cell data; only type is required, title defaults to empty.
 */
package module.feature.info.model

data class InfoSheetCellModel(
    val title: String = "",
    val description: String? = null,
    val image: String? = null,
    val type: String,
)
