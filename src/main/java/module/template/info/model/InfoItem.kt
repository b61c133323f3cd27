/*
 * Defines the closed set of row kinds an info list shows: text pairs, content, bullets, wrapped
 * cells, images by resource or URL, dividers and spacers.
 */
package module.template.info.model

import java.util.UUID

import module.template.collection.collection.CellItem
import module.template.info.contract.ItemViewModifier

sealed class InfoItem {

    /**
     * This is declared in the class body, so data-class equality and copy() on subclasses ignore
     * it, and a copy starts with null.
     */
    var modifier: ItemViewModifier? = null

    // A new random value on every read
    val identifier: String
        get() = UUID.randomUUID().toString()

    data class TitleDescription(val title: String, val description: String) : InfoItem()

    /**
     * Not a data class, so two Content items with the same text are not equal.
     */
    open class Content(val content: String) : InfoItem()
    data class Bullet(val body: String) : InfoItem()

    data class Cell(val cell: CellItem) : InfoItem()

    sealed class Image : InfoItem() {
        data class Resource(val image: Int, val ratio: String = "") : Image()
        data class Url(val image: String, val ratio: String = "") : Image()
    }

    data class Divider(val marginLeft: Int = 0) : InfoItem()
    data class Spacer(val size: Int) : InfoItem()
}
