package module.template.collection.collection.multiselection

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.label.showOrHide
import module.libraries.widget.utilities.showOrGone
import module.template.collection.collection.CellItem
import module.template.collection.collection.SelectionItem
import module.template.collection.databinding.ItemTemplateCheckboxIconBinding

/**
 * Item cell for checkbox - icon multi selection item.
 * */
class ItemMultiSelectionIcon : BindingComponent<ItemTemplateCheckboxIconBinding, SelectionItem<CellItem.Icon>>() {
    override val bindingClass = ItemTemplateCheckboxIconBinding::class.toBindingClass()

    /**
     * Passing false leaves attaching the view to the caller, while parent still supplies the
     * layout params.
     */
    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup) =
        ItemTemplateCheckboxIconBinding.inflate(inflater, parent, false)

    override fun bindView(binding: ItemTemplateCheckboxIconBinding, item: SelectionItem<CellItem.Icon>, identifier: String) = with(binding) {
        configureView(binding, item, identifier)
    }

    /**
     * Configure view attributes.
     *
     * @param binding view binding of the cell.
     * @param item specific item model.
     * @param identifier specific identifier object.
     * */
    private fun configureView(binding: ItemTemplateCheckboxIconBinding, item: SelectionItem<CellItem.Icon>, identifier: String) = with(binding) {
        titleItem.showOrHide(item.cell.title)
        descItem.showOrHide(item.cell.description)
        checkItem.run {
            // Setting isChecked here does not trigger the click listener below, so rebinding emits
            // no selection event.
            isChecked = item.isSelected
            // The listener is replaced on every bind, so a reused view sends the item it now
            // shows, not an earlier one.
            setOnClickListener {
                sendEvent(identifier, item)
            }
        }
        iconItem.apply {
            // The tint is applied only when iconTint is non-null. When it is null, any earlier
            // tint is cleared.
            imageTintList = item.cell.iconTint?.let {
                ColorStateList.valueOf(it)
            }
            setImageResource(item.cell.icon)
        }
        dividerItemList.showOrGone(item.cell.isDividerVisible)
    }
}
