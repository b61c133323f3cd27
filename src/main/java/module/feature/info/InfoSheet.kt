/*
 * A bottom sheet dialog that shows a list of InfoItem through an InfoView. Its constructor is
 * private, so instances come only from the companion build methods, and both of them show the
 * sheet right away. One build method takes ready-made items. The deprecated one reads a raw JSON
 * resource into InfoSheetModel and maps it to items in a fixed order. setAction can be chained
 * after build to show a button that runs a listener and then dismisses the sheet.
 */
package module.feature.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.RawRes
import com.google.gson.Gson
import com.google.gson.JsonParseException
import module.feature.info.databinding.ViewTemplateInfoSheetBinding
import module.feature.info.model.InfoSheetCellModel
import module.feature.info.model.InfoSheetModel
import module.libraries.core.sheet.BaseSheetDialog
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.toPx
import module.template.collection.collection.CellItem
import module.template.info.model.InfoItem
import module.template.info.view.InfoView

/**
 * Template Info bottom sheet
 * based on this info is able to diplay many items that
 * made communication between system and user
 */
class InfoSheet private constructor(context: Context, override var infoItems: List<InfoItem>) :
    BaseSheetDialog<ViewTemplateInfoSheetBinding>(context), InfoTemplate {
    override fun bindLayout(inflater: LayoutInflater): ViewTemplateInfoSheetBinding {
        return ViewTemplateInfoSheetBinding.inflate(inflater)
    }

    override val infoView: InfoView
        get() = viewBinding.infoView

    /**
     * Renders whatever infoItems holds at this point: the constructor list, or the list assigned
     * by render.
     */
    override fun initializeView(viewBinding: ViewTemplateInfoSheetBinding) {
        initializeCollection(this@InfoSheet.infoItems)
    }

    /**
     * Shows the action button with the given label; a click calls the listener
     * and dismisses the sheet.
     */
    fun setAction(action: String, actionListener: ((view: View) -> Unit)? = null): InfoSheet {
        // Returns this so it chains after build, as in InfoSheet.build(context,
        // items).setAction("OK") { }.
        viewBinding.actionInfoSheet.apply {
            showOrHide(text = action)
            setOnClickListener {
                actionListener?.invoke(it)
                // Dismisses after the listener runs, and also when no listener was given.
                this@InfoSheet.dismiss()
            }
        }
        return this
    }

    private fun render(model: InfoSheetModel) {
        // Storing the mapped list keeps infoItems equal to what is shown, so initializeView
        // renders the parsed items rather than the empty list passed at construction.
        infoItems = toListOfInfoItem(model)
        initializeCollection(this@InfoSheet.infoItems)
    }

    private fun initializeCollection(collection: List<InfoItem>) {
        viewBinding.infoView.setItems(items = collection)
    }

    private fun getInfoSheetModel(@RawRes jsonRes: Int): InfoSheetModel {
        // use closes the reader after the whole resource has been read as one string.
        val content = context.resources.openRawResource(jsonRes).bufferedReader().use { it.readText() }
        return try {
            Gson().fromJson(content, InfoSheetModel::class.java)
        } catch (e: JsonParseException) {
            InfoSheetModel()
        }
    }

    /**
     * Order is title and description, then an optional spacer plus thumbnail, an optional spacer
     * plus content, then one item per non-null cell. With no thumbnail, content present and cells
     * [a, null, b], the list has 1 + 0 + 2 + 2 = 5 items.
     */
    private fun toListOfInfoItem(model: InfoSheetModel): List<InfoItem> {
        val infoItems = listOf(
            InfoItem.TitleDescription(
                title = model.title,
                description = model.description ?: ""
            )
        )
        val image = model.thumbnail?.let {
                listOf(
                    InfoItem.Spacer(16.toPx(context)),
                    InfoItem.Image.Url(image = it)
                )
            } ?: listOf()
        val content = model.content?.let {
                listOf(
                    InfoItem.Spacer(16.toPx(context)),
                    InfoItem.Content(it)
                )
            } ?: listOf()
        // Null entries in the cell list are skipped, not rendered as blanks.
        val cells = model.cells.filterNotNull().map(this::toInfoItemCell)
        return infoItems + image + content + cells
    }

    /**
     * A null image or description becomes an empty string in the CellItem.
     */
    private fun toInfoItemCell(cell: InfoSheetCellModel): InfoItem.Cell {
        return InfoItem.Cell(
            CellItem.ImageUrl(
                cell.title,
                cell.image ?: ""
            ).apply {
                description = cell.description ?: ""
            }
        )
    }

    companion object {
        fun build(context: Context, items: List<InfoItem>): InfoSheet {
            // The sheet is shown as soon as it is built.
            return InfoSheet(context, items).apply { show() }
        }

        @Deprecated(
            message = "use build method with list of item parameter instead",
            replaceWith = ReplaceWith("InfoSheet.build(context, yourList)")
        )
        fun build(context: Context, @RawRes jsonRes: Int): InfoSheet {
            // Starts with an empty list, fills it from the JSON resource through render, and only
            // then shows the sheet.
            return InfoSheet(context, listOf()).apply {
                render(getInfoSheetModel(jsonRes))
                show()
            }
        }
    }
}
