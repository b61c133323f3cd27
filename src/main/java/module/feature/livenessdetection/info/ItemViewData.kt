/*
 * Groups two ItemView lists, suffixed en and id, with an optional id and matching toolbar titles,
 * where only toolbar_title_id is non-null.
 */
package module.feature.livenessdetection.info

data class ItemViewData(

    val content_en: List<ItemView>,

    val content_id: List<ItemView>,

    val id: Int?,

    val toolbar_title_en: String?,

    val toolbar_title_id: String
)
