package module.feature.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import module.template.collection.collection.SelectionItem

class SelectionViewModel : ViewModel() {

    val checkSheetTitle = MutableLiveData<String>()
    val checkSheetAction = MutableLiveData<String>()
    val checkSheetSearchHint = MutableLiveData<String>()
    val isCheckSheetSearchable = MutableLiveData<Boolean>()
    private var baseCheckSheetItems: List<SelectionItem<*>> = listOf()
    private var isMultiSelection: Boolean = false

    private val _checkSheetItems = MutableLiveData<List<SelectionItem<*>>>()
    val checkSheetItems: LiveData<List<SelectionItem<*>>> = _checkSheetItems

    /**
     * Recomputed on every assignment to _checkSheetItems, including the in-place edits that
     * selectItem then reassigns.
     */
    val isCheckSheetResettable: LiveData<Boolean> = _checkSheetItems.map { items ->
        items.any { it.isSelected }
    }

    fun setItems(list: List<SelectionItem<*>>) {
        baseCheckSheetItems = list
        _checkSheetItems.value = list

        // A list of 12 or more items turns search on.
        isCheckSheetSearchable.value = list.size >= SEARCHABLE_ITEM_SIZE_THRESHOLD
    }

    fun filterItem(keyword: String) {
        // The filter keeps the same item objects, so selection state survives filtering and
        // clearing the keyword.
        _checkSheetItems.value = if (keyword.isEmpty())
            baseCheckSheetItems
        else
            baseCheckSheetItems.filter { it.cell.title.contains(keyword, true) }
    }

    fun getSelectedItem(): List<SelectionItem<*>> {
        // Reads the filtered list, so selections hidden by the current keyword are not returned.
        return _checkSheetItems.value?.filter { it.isSelected } ?: emptyList()
    }

    fun selectItem(item: SelectionItem<*>) {

        // 1. Check if only this item has been selected.
        val selectedItem = getSelectedItem().firstOrNull()
        // Items are matched by title, not identity, so items sharing a title are toggled together.
        val isOneItemSelected =
            (selectedItem?.cell?.title == item.cell.title &&
                    getSelectedItem().size == SINGLE_SELECTION_ITEM_THRESHOLD)

        // 2. Apply action to the item.
        // - In single-selection mode, mark another item as unselected if one item has been selected.
        // - Reversely, when user deselect one item out of one selected item in single-selection mode, do nothing to continue to have one item selected.
        baseCheckSheetItems.forEach {
            // In single-selection mode, tapping the only selected item leaves it selected, so at
            // least one stays chosen.
            if (isOneItemSelected && !isMultiSelection) {
                // Do nothing in single selection mode for selected item to toggle back to unselect.
            } else if (item.cell.title == it.cell.title) {
                // Invert current item selection.
                it.isSelected = !it.isSelected
            } else {
                // Mark other items as unselected for single selection mode.
                if (item.cell.title != it.cell.title && !isMultiSelection) {
                    it.isSelected = false
                }
            }
        }
        _checkSheetItems.value = _checkSheetItems.value
    }

    fun clearSelectedItem() {
        // Only items in the current filtered list are cleared.
        _checkSheetItems.value = checkSheetItems.value?.onEach { it.isSelected = false }
    }

    fun enableMultiSelection(isMultiSelection: Boolean) {
        this.isMultiSelection = isMultiSelection
    }

    companion object {
        private const val SEARCHABLE_ITEM_SIZE_THRESHOLD = 12
        private const val SINGLE_SELECTION_ITEM_THRESHOLD = 1
    }
}
