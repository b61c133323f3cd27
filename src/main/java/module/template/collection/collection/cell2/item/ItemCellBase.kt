package module.template.collection.collection.cell2.item

import androidx.viewbinding.ViewBinding
import module.libraries.widget.adapter.component.BindingComponent
import module.template.collection.collection.cell2.model.Cell2

/**
 * Base class for handling view bindings centrally.
 */
abstract class ItemCellBase<Binding : ViewBinding, Model : Cell2> : BindingComponent<Binding, Model>() {

    override fun bindView(binding: Binding, item: Model, identifier: String) {
        // Subclass content is bound first.
        super.bindView(binding, item, identifier)
        // Modifiers then run on the root view in list order, so a later modifier wins on the same
        // property.
        item.modifiers.forEach { modifier -> modifier.applyModifier(binding.root) }
    }

    // No view events are handled by default.
    override fun eventView(binding: Binding, item: Model, identifier: String) {
    }

}
