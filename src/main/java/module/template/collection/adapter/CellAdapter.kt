/*
 * Turns a list of Cell2 models into collection items for DynamicHolderAdapter by pairing each
 * model variant with the ItemCell component that renders it. setCollection does the mapping and
 * hands the result to setNewCollection. createViewBinding supplies one instance of every component
 * setCollection can emit, plus othersComponents. Plain HeadingSubtitle and TitleDescription models
 * are rewritten as their Custom counterparts with no leading or trailing content, so they reuse
 * the Custom components. Cell2.Others is left to the caller, which supplies both the mapper that
 * builds its items and the extra components appended to the registered list.
 */
package module.template.collection.adapter

import android.content.Context
import module.libraries.widget.adapter.DynamicHolderAdapter
import module.libraries.widget.adapter.collectionitem.BaseCollectionItem
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.cell2.item.ItemCellBase
import module.template.collection.collection.cell2.item.ItemCellCustomHeadingSubtitle
import module.template.collection.collection.cell2.item.ItemCellCustomTitleDescription
import module.template.collection.collection.cell2.item.ItemCellIconHeadingSubtitleWithAccordion
import module.template.collection.collection.cell2.item.ItemCellIconHeadingSubtitleWithActionLabel
import module.template.collection.collection.cell2.item.ItemCellIconHeadingSubtitleWithChevron
import module.template.collection.collection.cell2.item.ItemCellIconHeadingSubtitleWithLinkButton
import module.template.collection.collection.cell2.item.ItemCellIconHeadingSubtitleWithMultipleSelection
import module.template.collection.collection.cell2.item.ItemCellIconHeadingSubtitleWithSingleSelection
import module.template.collection.collection.cell2.item.ItemCellIconHeadingSubtitleWithToggle
import module.template.collection.collection.cell2.item.ItemCellIconHeadingSubtitleWithValueIconChevron
import module.template.collection.collection.cell2.item.ItemCellIconTitleDescriptionWithAccordion
import module.template.collection.collection.cell2.item.ItemCellIconTitleDescriptionWithActionLabel
import module.template.collection.collection.cell2.item.ItemCellIconTitleDescriptionWithChevron
import module.template.collection.collection.cell2.item.ItemCellIconTitleDescriptionWithLinkButton
import module.template.collection.collection.cell2.item.ItemCellIconTitleDescriptionWithMultipleSelection
import module.template.collection.collection.cell2.item.ItemCellIconTitleDescriptionWithSingleSelection
import module.template.collection.collection.cell2.item.ItemCellIconTitleDescriptionWithToggle
import module.template.collection.collection.cell2.item.ItemCellIconTitleDescriptionWithValueIconChevron
import module.template.collection.collection.cell2.item.ItemCellLineDivider
import module.template.collection.collection.cell2.item.ItemCellStatusIconHeadingSubtitleWithChevron
import module.template.collection.collection.cell2.item.ItemCellStatusIconTitleDescriptionWithChevron
import module.template.collection.collection.cell2.model.Cell2

/**
 * othersMapper and othersComponents serve Cell2.Others together: the mapper builds its items, and
 * the components are appended in createViewBinding. With the defaults, the list stays empty and
 * any Others cell makes setCollection throw IllegalStateException through error().
 */
class CellAdapter(
    context: Context,
    private val othersComponents: List<BaseComponent> = emptyList(),
    private val othersMapper: (Cell2.Others) -> BaseCollectionItem = { error("Please fill mapper to use others") }
) : DynamicHolderAdapter(context) {

    // The output keeps the size and order of items, one collection item per cell; an empty list
    // produces an empty collection that is still passed to setNewCollection.
    fun setCollection(items: List<Cell2>) {
        val collection = items.map { cell ->
            when (cell) {
                is Cell2.CustomTitleDescription -> {
                    // Each branch creates a fresh component instance for that row, gives the item
                    // the cell's own identifier, and passes the model itself as the data.
                    ComponentCollectionItem(cell.identifier, ItemCellCustomTitleDescription(), cell)
                }
                is Cell2.CustomHeadingSubtitle -> {
                    ComponentCollectionItem(cell.identifier, ItemCellCustomHeadingSubtitle(), cell)
                }
                is Cell2.IconHeadingSubtitleWithAccordion -> {
                    // The eight icon heading and subtitle variants differ only in their trailing
                    // control, and each maps to the ItemCell class with the same suffix.
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconHeadingSubtitleWithAccordion(), cell
                    )
                }
                is Cell2.IconHeadingSubtitleWithActionLabel -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconHeadingSubtitleWithActionLabel(), cell
                    )
                }
                is Cell2.IconHeadingSubtitleWithChevron -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconHeadingSubtitleWithChevron(), cell
                    )
                }
                is Cell2.IconHeadingSubtitleWithLinkButton -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconHeadingSubtitleWithLinkButton(), cell
                    )
                }
                is Cell2.IconHeadingSubtitleWithMultipleSelection -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconHeadingSubtitleWithMultipleSelection(), cell
                    )
                }
                is Cell2.IconHeadingSubtitleWithSingleSelection -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconHeadingSubtitleWithSingleSelection(), cell
                    )
                }
                is Cell2.IconHeadingSubtitleWithToggle -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconHeadingSubtitleWithToggle(), cell
                    )
                }
                is Cell2.IconHeadingSubtitleWithValueIconChevron -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconHeadingSubtitleWithValueIconChevron(), cell
                    )
                }
                is Cell2.StatusIconHeadingSubtitleWithChevron -> {
                    // The status-icon variant has its own component rather than sharing the plain
                    // icon chevron one.
                    ComponentCollectionItem(
                        cell.identifier, ItemCellStatusIconHeadingSubtitleWithChevron(), cell
                    )
                }
                is Cell2.IconTitleDescriptionWithAccordion -> {
                    // The title and description family follows the same one-to-one pattern as the
                    // heading and subtitle family above.
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconTitleDescriptionWithAccordion(), cell
                    )
                }
                is Cell2.IconTitleDescriptionWithActionLabel -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconTitleDescriptionWithActionLabel(), cell
                    )
                }
                is Cell2.IconTitleDescriptionWithChevron -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconTitleDescriptionWithChevron(), cell
                    )
                }
                is Cell2.IconTitleDescriptionWithLinkButton -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconTitleDescriptionWithLinkButton(), cell
                    )
                }
                is Cell2.IconTitleDescriptionWithMultipleSelection -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconTitleDescriptionWithMultipleSelection(), cell
                    )
                }
                is Cell2.IconTitleDescriptionWithSingleSelection -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconTitleDescriptionWithSingleSelection(), cell
                    )
                }
                is Cell2.IconTitleDescriptionWithToggle -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconTitleDescriptionWithToggle(), cell
                    )
                }
                is Cell2.IconTitleDescriptionWithValueIconChevron -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellIconTitleDescriptionWithValueIconChevron(), cell
                    )
                }
                is Cell2.StatusIconTitleDescriptionWithChevron -> {
                    ComponentCollectionItem(
                        cell.identifier, ItemCellStatusIconTitleDescriptionWithChevron(), cell
                    )
                }
                is Cell2.HeadingSubtitle -> {
                    // A plain HeadingSubtitle is copied into CustomHeadingSubtitle with leading
                    // and trailing set to null, keeping heading, subtitle, both max-line limits
                    // and modifiers, so ItemCellCustomHeadingSubtitle can draw it.
                    val newCell = Cell2.CustomHeadingSubtitle(
                        leading = null,
                        heading = cell.heading,
                        subtitle = cell.subtitle,
                        trailing = null,
                        headingMaxLines = cell.headingMaxLines,
                        subtitleMaxLines = cell.subtitleMaxLines,
                        modifiers = cell.modifiers
                    )
                    // The identifier comes from the original cell because newCell is built without
                    // one being passed, so the row stays tied to the caller's model.
                    ComponentCollectionItem(
                        cell.identifier, ItemCellCustomHeadingSubtitle(), newCell
                    )
                }
                is Cell2.TitleDescription -> {
                    // The same conversion applies to TitleDescription: title, description,
                    // titleMaxLines, descriptionMaxLines and modifiers carry over, and leading and
                    // trailing become null.
                    val newCell = Cell2.CustomTitleDescription(
                        leading = null,
                        title = cell.title,
                        description = cell.description,
                        trailing = null,
                        titleMaxLines = cell.titleMaxLines,
                        descriptionMaxLines = cell.descriptionMaxLines,
                        modifiers = cell.modifiers
                    )
                    ComponentCollectionItem(cell.identifier, ItemCellCustomTitleDescription(), newCell)
                }
                is Cell2.Divider -> {
                    // Divider needs no conversion, so the model goes straight to
                    // ItemCellLineDivider.
                    ComponentCollectionItem(cell.identifier, ItemCellLineDivider(), cell)
                }
                is Cell2.Others -> {
                    // Others skips ComponentCollectionItem and uses whatever BaseCollectionItem
                    // the mapper returns as is; with the default mapper this throws and aborts the
                    // whole map.
                    othersMapper(cell)
                }
            }
        }

        // Called once with the full mapped list, only after every cell has converted, so a throw
        // from othersMapper means setNewCollection is never reached for that list.
        setNewCollection(collection)
    }

    // Lists 21 components, one for each class setCollection can emit, grouped as the custom pair,
    // the heading family, the title family and the divider, then appends othersComponents for any
    // Others items.
    override fun createViewBinding(): List<BaseComponent> = listOf<ItemCellBase<*, *>>(
        ItemCellCustomHeadingSubtitle(),
        ItemCellCustomTitleDescription(),
        ItemCellIconHeadingSubtitleWithAccordion(),
        ItemCellIconHeadingSubtitleWithActionLabel(),
        ItemCellIconHeadingSubtitleWithChevron(),
        ItemCellIconHeadingSubtitleWithLinkButton(),
        ItemCellIconHeadingSubtitleWithMultipleSelection(),
        ItemCellIconHeadingSubtitleWithSingleSelection(),
        ItemCellIconHeadingSubtitleWithToggle(),
        ItemCellIconHeadingSubtitleWithValueIconChevron(),
        ItemCellStatusIconHeadingSubtitleWithChevron(),
        ItemCellIconTitleDescriptionWithAccordion(),
        ItemCellIconTitleDescriptionWithActionLabel(),
        ItemCellIconTitleDescriptionWithChevron(),
        ItemCellIconTitleDescriptionWithLinkButton(),
        ItemCellIconTitleDescriptionWithMultipleSelection(),
        ItemCellIconTitleDescriptionWithSingleSelection(),
        ItemCellIconTitleDescriptionWithToggle(),
        ItemCellIconTitleDescriptionWithValueIconChevron(),
        ItemCellStatusIconTitleDescriptionWithChevron(),
        ItemCellLineDivider()
    ) + othersComponents
}
