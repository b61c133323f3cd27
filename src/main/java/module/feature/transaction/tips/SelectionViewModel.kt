/*
 * Owns the item list behind the selection grid and changes selection flags in place on the items
 * themselves. selectItem toggles by name and re-emits the same list. state reads and restores that
 * list through SelectionState.
 */
package module.feature.transaction.tips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import module.feature.transaction.tips.model.SelectionItem
import module.libraries.core.view.CustomViewModel

class SelectionViewModel : CustomViewModel<SelectionState> {

    private val _checkSheetItems = MutableLiveData<List<SelectionItem>>(emptyList())
    private var isMultiSelection: Boolean = false
    val checkSheetItems: LiveData<List<SelectionItem>>
        get() = _checkSheetItems

    fun setItems(list: List<SelectionItem>) {
        _checkSheetItems.value = list
    }

    /**
     * Empty when the value is null or no item is flagged.
     */
    fun getSelectedItem() = _checkSheetItems.value?.filter { it.isSelected } ?: emptyList()

    fun enableMultiSelection(isMultiSelection: Boolean) {
        this.isMultiSelection = isMultiSelection
    }

    fun selectItem(item: SelectionItem) {
        // Toggle the tapped item; in single-selection mode every other item is cleared
        _checkSheetItems.value?.forEach {
            when {
                // Matching is by name, so every item that shares the tapped item's name toggles
                // together.
                item.name == it.name -> {
                    it.isSelected = !it.isSelected
                }

                item.name != it.name && !isMultiSelection -> {
                    it.isSelected = false
                }
            }
        }
        // Re-post the mutated list so observers refresh
        _checkSheetItems.value = _checkSheetItems.value
    }

    /**
     * Restoring a null state sets the LiveData value to null, which getSelectedItem reads as an
     * empty list.
     */
    override var state: SelectionState?
        get() = _checkSheetItems.value?.let(::SelectionState)
        set(value) {
            _checkSheetItems.value = value?.selectedItem
        }
}
