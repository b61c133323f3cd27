package module.feature.dynamicform.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.util.SortedMap

import module.feature.dynamicform.component.MultiSelectionComponent
import module.feature.dynamicform.component.SingleSelectionComponent
import module.feature.dynamicform.model.Event
import module.feature.dynamicform.model.Form
import module.feature.dynamicform.model.FormData
import module.libraries.core.view.CustomViewModel
import module.libraries.widget.adapter.collectionitem.ComponentCollectionItem
import module.libraries.widget.adapter.component.BaseComponent
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem

class DynamicViewModel : CustomViewModel<FormState> {
    override var state: FormState? = null

    private val _formItems = MutableLiveData<List<Form>>()
    val formItems: LiveData<List<Form>> = _formItems

    fun setItems(list: List<Form>) {
        _formItems.value = list
    }

    /**
     * Load items for a single or multi-selection component.
     *
     * @param tag Input key.
     * @param title The title of the single/multi-selection.
     * @param selectionItem A list of items to be displayed in the single/multi-selection.
     * @param valueList The map containing the form events by key.
     */
    fun loadItemsSelection(
        tag: String,
        title: String,
        selectionItem: List<SelectionItem<CellItem.Default>>,
        valueList: SortedMap<String, Event>,
        callback: ((String) -> Unit?)? = null
    ) {
        // Nothing is posted if no event exists for tag, or if its component is neither single- nor
        // multi-selection.
        val item = valueList[tag]?.let {
            when (it.component) {
                is SingleSelectionComponent -> handleSingleSelectionComponent(
                    selectionItem,
                    it,
                    title,
                    callback
                )

                is MultiSelectionComponent -> handleMultiSelectionComponent(
                    it,
                    selectionItem,
                    title,
                    callback
                )

                else -> null
            }
        }
        // Posts the current input right away, before the user picks anything. onSelected posts it
        // again after a pick.
        item?.let { loadItemsSelection(item) }
    }

    /**
     * Handle a single-selection component.
     *
     * @param selectionItem The list of items to be displayed in the single-selection component.
     * @param event The Event object corresponding to the single-selection component.
     * @param title The title of the single-selection component.
     * @return A ComponentCollectionItem for the single-selection component.
     */
    private fun handleSingleSelectionComponent(
        selectionItem: List<SelectionItem<CellItem.Default>>,
        event: Event,
        title: String,
        callback: ((String) -> Unit?)?
    ): ComponentCollectionItem<Form.BaseInput> {
        var pair: ComponentCollectionItem<Form.BaseInput>? = null

        // Pre-selects only the first cell whose title equals the current value. If no cell
        // matches, nothing is pre-selected. This changes the caller's items.
        selectionItem
            .firstOrNull { it.cell.title == event.value }
            ?.isSelected = true

        (event.component as SingleSelectionComponent).showSelection(
            title = title,
            selectionItem = selectionItem,
            event = event,
            callback = {
                pair = ComponentCollectionItem(
                    event.input.tag,
                    event.component as BaseComponent,
                    event.input
                )
                pair?.let { pair -> loadItemsSelection(pair) }
                callback?.invoke(it)
            }
        )
        // Assigned whether or not onSelected has run yet, so the !! below cannot fail.
        pair = ComponentCollectionItem(
            event.input.tag,
            event.component as BaseComponent,
            event.input
        )
        return pair!!
    }

    /**
     * Handle a multi-selection component.
     *
     * @param event The Event object corresponding to the multi-selection component.
     * @param selectionItem The list of items to be displayed in the multi-selection component.
     * @param title The title of the multi-selection component.
     * @return A ComponentCollectionItem for the multi-selection component.
     */
    private fun handleMultiSelectionComponent(
        event: Event,
        selectionItem: List<SelectionItem<CellItem.Default>>,
        title: String,
        callback: ((String) -> Unit?)?
    ): ComponentCollectionItem<Form.BaseInput> {
        // Each stored value selects the first cell with the same title. Values with no matching
        // cell are skipped.
        var pair: ComponentCollectionItem<Form.BaseInput>? = null
        (event.input as Form.MultiSelection).collection.forEach { s ->
            selectionItem
                .firstOrNull { it.cell.title == s }
                ?.isSelected = true
        }
        (event.component as MultiSelectionComponent).showSelection(
            title = title,
            selectionItem = selectionItem,
            event = event,
            callback = {
                pair = ComponentCollectionItem(
                    event.input.tag,
                    event.component as BaseComponent,
                    event.input
                )
                pair?.let { pair -> loadItemsSelection(pair) }
                callback?.invoke(it)
            }
        )
        pair = ComponentCollectionItem(
            event.input.tag,
            event.component as BaseComponent,
            event.input
        )
        return pair!!
    }

    private val _item = MutableLiveData<ComponentCollectionItem<Form.BaseInput>>()
    val item: LiveData<ComponentCollectionItem<Form.BaseInput>> = _item

    private fun loadItemsSelection(
        item: ComponentCollectionItem<Form.BaseInput>?,
    ) {
        _item.value = item
    }

    /**
     * Clears only the value. Validity and error flags stay as they were, unlike the all-entries
     * reset. An unknown key does nothing.
     */
    fun resetItems(key: String, valueList: SortedMap<String, Event>) {
        val event = valueList[key]
        event?.let {
            it.input.value = ""
            loadItemsSelection(
                ComponentCollectionItem(
                    it.input.tag,
                    it.component as BaseComponent,
                    it.input
                )
            )
        }
    }

    /**
     * Resets and posts entries in ascending key order. Observers that are not active get only the
     * last entry's item.
     */
    fun resetItems(valueList: SortedMap<String, Event>) {
        for (entry in valueList.entries) {
            resetItem(entry)
            loadItemsSelection(
                ComponentCollectionItem(
                    entry.value.input.tag,
                    entry.value.component as BaseComponent,
                    entry.value.input
                )
            )
        }
    }

    /**
     * Returns the input to its unfilled state. Only a RadioButton also has a note to clear.
     */
    private fun resetItem(entry: Map.Entry<String, Event>) {
        var input = entry.value.input
        input.value = ""
        input.isValid = false
        input.isShowErrorMessage = false
        input.isAlreadyFilled = false
        if (input is Form.RadioButton) {
            input.note = ""
        }
    }

    private val _data = MutableLiveData<FormData>()
    val formData: LiveData<FormData> = _data

    fun updateUi(formData: FormData) {
        _data.value = formData
    }

}
