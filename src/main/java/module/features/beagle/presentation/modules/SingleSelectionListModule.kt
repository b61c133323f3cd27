package module.features.beagle.presentation.modules

/**
 * A list where one item at most is selected; valueProvider gets each new selection, null when
 * cleared. With isValuePersisted the selection is kept under key.
 */
class SingleSelectionListModule<T : SingleSelectionListModule.Item>(
    val title: String,
    val items: List<T>,
    initiallySelectedItemName: String?,
    val isValuePersisted: Boolean = false,
    val key: String,
    private val valueProvider: (T?) -> Unit
) : Module {
    interface Item {
        val name: String
    }

    var selectedItem: T? = items.find { it.name == initiallySelectedItemName }
        private set

    fun select(name: String?) {
        selectedItem = items.find { it.name == name }
        valueProvider(selectedItem)
    }
}
