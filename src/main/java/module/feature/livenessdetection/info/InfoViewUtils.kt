/*
 * Turns a parsed InfoModel into InfoItem rows, choosing the row kind from each entry's type
 * string, and reads a raw resource into a String.
 */
package module.feature.livenessdetection.info

import android.content.Context

import module.template.collection.collection.CellItem
import module.template.info.model.InfoItem

fun InfoModel.toItemViewList(): List<InfoItem> {
    // A null data or content_id yields an empty list rather than null.
    return ((data?.content_id)?.map { it.toItemView() })?: listOf()
}

fun ItemView.toItemView(): InfoItem {

    return when(type) {
        "title" -> InfoItem.TitleDescription(content ?: "", "")
        "title_description" -> InfoItem.TitleDescription(content ?: "", content_2 ?: "")
        "bullet" -> InfoItem.Bullet(content ?: "")
        "image" -> InfoItem.Image.Url(content ?: "")
        "bullet_image" -> {
            val cell = CellItem.ImageUrl("", image ?: "")
            cell.description = content ?: ""
            InfoItem.Cell(cell)
        }
        "divider" -> InfoItem.Divider(0)
        else -> InfoItem.Spacer((content ?: "").toIntOrNull() ?: 0)
    }

}

/**
 * Reads the whole raw resource as text, and use closes the reader afterwards.
 */
fun Context.readTextRawId(resId: Int): String {
    val inputStream = this.resources.openRawResource(resId)
    return inputStream.bufferedReader().use { it.readText() }
}
