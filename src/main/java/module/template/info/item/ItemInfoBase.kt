/*
 * Base for the info item components: after the library's own binding, it passes the root view to
 * the model's optional modifier, so each subclass gets this step by calling super.bindView.
 */
package module.template.info.item

import androidx.viewbinding.ViewBinding
import module.libraries.widget.adapter.component.BindingComponent
import module.template.info.model.InfoItem

internal abstract class ItemInfoBase<Binding : ViewBinding, Model : InfoItem> : BindingComponent<Binding, Model>() {

    override fun bindView(binding: Binding, item: Model, identifier: String) {
        super.bindView(binding, item, identifier)
        // A null modifier skips this step. Subclasses set their own fields after super returns, so
        // those writes land after the modifier's changes.
        item.modifier?.apply { applyModifier(binding.root) }
    }
}
