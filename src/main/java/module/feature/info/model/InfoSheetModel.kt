/*
 * Immutable sheet data whose cell list may contain null entries.
 */
package module.feature.info.model

data class InfoSheetModel(
    val title: String = "",
    val description: String? = null,
    val thumbnail: String? = null,
    val content: String? = null,
    val cells: List<InfoSheetCellModel?> = emptyList(),
)
