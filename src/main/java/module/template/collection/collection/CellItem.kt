/*
 * Sealed family of list cell models sharing a title, a mutable description, an untyped payload and
 * a divider flag, identified through CollectionItem.
 */
package module.template.collection.collection

import java.util.UUID

sealed class CellItem(
    open val title: String,
    open var description: String = "",
    var any: Any? = null,
    open var isDividerVisible: Boolean = true,
) : CollectionItem {
    /**
     * Random per-instance fallback; every subclass below redeclares it so that two cells with the
     * same title share one identifier.
     */
    override var identifier: String = UUID.randomUUID().toString()

    // Each concrete cell uses its title as the identifier by default.
    data class Default(override val title: String) : CellItem(title) {
        override var identifier: String = title
    }

    data class Icon(override val title: String, val icon: Int, val iconTint: Int? = null) :
        CellItem(title) {
        override var identifier: String = title
    }

    data class Image(override val title: String, val image: Int) : CellItem(title) {
        override var identifier: String = title
    }

    data class ImageUrl(
        override val title: String,
        val imageUrl: String,
        val placeholder: Int? = null,
    ) : CellItem(title) {
        override var identifier: String = title
    }

    data class Setting(override val title: String, val isError: Boolean) : CellItem(title) {
        override var identifier: String = title
    }
}
