/*
 * Holds one parsed walkthrough entry with Indonesian and English text side by side, and turns it
 * into a Walkthrough for one language.
 */
package module.feature.walkthrough.data.api

import module.feature.walkthrough.domain.model.Walkthrough

data class ResponseWalkthrough (
    val id: Int?,
    val title_1_id: String?,
    val title_2_id: String?,
    val body_id: String?,
    val title_1_en: String?,
    val title_2_en: String?,
    val body_en: String?,
    var imagePath:String?
) {
    /**
     * Only title_1 and body reach Walkthrough; nulls become 0 or empty strings.
     */
    fun toIDWalkthrough() = Walkthrough(
        id = id ?: 0,
        title = title_1_id ?: "",
        body = body_id ?: "",
        imagePath = imagePath ?: ""
    )
    fun toENWalkthrough() = Walkthrough(
        id = id ?: 0,
        title = title_1_en ?: "",
        body = body_en ?: "",
        imagePath = imagePath ?: ""
    )
}
