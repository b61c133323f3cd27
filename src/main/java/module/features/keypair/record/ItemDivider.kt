/*
 * Renders a FormItem.Divider row: the base component inflates ViewTemplateDividerBinding through
 * createViewBinding, and each bind hands the item's isVisible flag to showOrGone on the root view.
 */
package module.features.keypair.record

import android.view.LayoutInflater
import android.view.ViewGroup

import module.features.keypair.databinding.ViewTemplateDividerBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.utilities.showOrGone

/**
 * Base item for [FormItem.Divider].
 *
 * This rendering item is based on [BindingComponent].
 *
 * ### Default behavior:
 * - Uses `view_template_divider`.
 * - Controls visibility using [FormItem.Divider.isVisible].
 */
class ItemDivider : BindingComponent<ViewTemplateDividerBinding, FormItem.Divider>() {

    override val bindingClass: BindingClass = ViewTemplateDividerBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateDividerBinding {
        // Passing false leaves attaching the view to the caller while parent still supplies its
        // layout parameters.
        return ViewTemplateDividerBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewTemplateDividerBinding, item: FormItem.Divider, identifier: String) {
        // The base binding runs first, so the visibility set below is applied after it.
        super.bindView(binding, item, identifier)

        binding.root.showOrGone(item.isVisible)
    }
}
