/*
 * Presents a Form.MultiSelection item as a dropdown whose tap runs the item's action, and provides
 * showSelection to open a sheet of choices. The chosen cell titles are written into the item's
 * collection, turned into its value and reported through the callback. Closing the sheet marks the
 * input as filled.
 */
package module.feature.dynamicform.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.dynamicform.R
import module.feature.dynamicform.component.base.BaseInputFieldComponent
import module.feature.dynamicform.databinding.ViewInputSelectionBinding
import module.feature.dynamicform.model.Event
import module.feature.dynamicform.model.Form
import module.feature.selection.multi.MultiSelectionSheet
import module.libraries.core.extension.fragmentActivity
import module.libraries.widget.field.WidgetFieldBase
import module.libraries.widget.field.WidgetFieldMenu
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class MultiSelectionComponent(private val context: Context) :
    BaseInputFieldComponent<ViewInputSelectionBinding, Form.MultiSelection>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewInputSelectionBinding {
        return ViewInputSelectionBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent(binding: ViewInputSelectionBinding) {
        setComponent(binding.dropdownMenu)
    }

    /**
     * Taps on the menu call item.action() instead of editing text, so the widget registered in
     * initializeComponent must be a WidgetFieldMenu.
     */
    override fun WidgetFieldBase<*>.eventListener(item: Form.MultiSelection, identifier: String) {
        (this as WidgetFieldMenu).setMenuListener { item.action() }
    }

    /**
     * Shows nothing, and never calls callback, if the context yields no fragment activity or
     * fragment manager. event.input must be a Form.MultiSelection. Its collection is rebuilt on
     * each confirm, so picking cells titled "A" and "B" leaves exactly ["A", "B"]. convertValues
     * then sets the value that is passed to callback.
     */
    fun showSelection(title: String, selectionItem: List<SelectionItem<CellItem.Default>>, event: Event, callback: (String) -> Unit) {
        context.fragmentActivity()?.supportFragmentManager?.let {
            MultiSelectionSheet.build(
                title = title,
                actionName = context.getString(R.string.cu_dynamic_label_form_confirm),
                list = selectionItem,
                callbackSelection = { list ->
                    val selection = event.input as Form.MultiSelection
                    selection.collection = arrayListOf()
                    list.map { item ->
                        selection.collection.add(item.cell.title)
                    }
                    selection.convertValues()
                    callback(selection.value)
                }
            ).closeListener { event.input.isAlreadyFilled = true }.apply {
                // Fullscreen mode follows the item's isFullScreen flag and is set before the sheet
                // is shown.
                setFullscreen((event.input as Form.MultiSelection).isFullScreen)
            }.show(it, title)
        }
    }

}
