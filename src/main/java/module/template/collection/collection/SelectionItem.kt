/*
 * Pairs a cell with a selection flag and reuses the cell's identifier.
 */
package module.template.collection.collection

data class SelectionItem<out Cell : CellItem>(
    val cell: Cell,
    var isSelected: Boolean = false,
) : CollectionItem {
    override var identifier: String
        get() = cell.identifier
        set(value) {
            cell.identifier = value
        }
}
