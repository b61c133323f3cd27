/*
 * Renders a single-selection form field as a menu-style input whose tap runs the item's own
 * action. showSelection is the follow-up that opens a SingleSelectionSheet of choices. Picking a
 * choice writes it into event.input.value and passes it to the callback. Closing the sheet marks
 * the input as already filled.
 */
package module.feature.dynamicform.component

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import module.feature.dynamicform.component.base.BaseInputFieldComponent
import module.feature.dynamicform.databinding.ViewInputSelectionBinding
import module.feature.dynamicform.model.Event
import module.feature.dynamicform.model.Form
import module.feature.selection.single.SingleSelectionSheet
import module.libraries.core.extension.fragmentActivity
import module.libraries.widget.field.WidgetFieldBase
import module.libraries.widget.field.WidgetFieldMenu
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class SingleSelectionComponent(
    private val context: Context
) : BaseInputFieldComponent<ViewInputSelectionBinding, Form.SingleSelection>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewInputSelectionBinding {
        return ViewInputSelectionBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent(binding: ViewInputSelectionBinding) {
        setComponent(binding.dropdownMenu)
    }

    /**
     * Assumes the widget set in initializeComponent is a WidgetFieldMenu; any other widget makes
     * this cast throw.
     */
    override fun WidgetFieldBase<*>.eventListener(item: Form.SingleSelection, identifier: String) {
        (this as WidgetFieldMenu).apply {
            setMenuListener {
                item.action.invoke()
            }
        }
    }

    fun showSelection(
        title: String,
        selectionItem: List<SelectionItem<CellItem.Default>>,
        event: Event,
        callback: (String) -> Unit
    ) {
        // If the context yields no FragmentActivity, nothing is shown and the callback never runs.
        context.fragmentActivity()?.supportFragmentManager?.let { fragmentManager ->
            SingleSelectionSheet.build(title, selectionItem) { item ->
                event.input.value = item
                // The callback receives the value just stored on the input, so the input and the
                // caller see the same string.
                callback.invoke(event.input.value)
            }.closeListener {
                // Fires on every close of the sheet, whatever the user chose.
                event.input.isAlreadyFilled = true
            }.apply {
                // event.input must be a Form.SingleSelection or this cast throws. The title also
                // serves as the fragment tag.
                setFullscreen((event.input as Form.SingleSelection).isFullScreen)
            }.show(fragmentManager, title)
        }
    }

}
