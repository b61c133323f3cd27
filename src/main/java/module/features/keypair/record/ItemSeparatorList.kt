/*
 * Renders a FormItem.SeparatorList row: createViewBinding inflates ViewTemplateSeparatorBinding,
 * and bindView, after the base binding, passes the item's isVisible flag to showOrGone on the
 * root.
 */
package module.features.keypair.record

import android.view.LayoutInflater
import android.view.ViewGroup

import module.features.keypair.databinding.ViewTemplateSeparatorBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.utilities.showOrGone

/**
 * Base rendering item for [FormItem.SeparatorList].
 *
 * This item provides the default UI for list separators.
 *
 * ### Default behavior:
 * - Uses `view_template_separator`.
 * - Visibility is controlled by [FormItem.SeparatorList.isVisible].
 */
class ItemSeparatorList : BindingComponent<ViewTemplateSeparatorBinding, FormItem.SeparatorList>() {

    /**
     * Identifies ViewTemplateSeparatorBinding to the base component through toBindingClass.
     */
    override val bindingClass: BindingClass = ViewTemplateSeparatorBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateSeparatorBinding {
        // Passing false keeps the inflated view detached, and parent is used only to build its
        // layout parameters.
        return ViewTemplateSeparatorBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewTemplateSeparatorBinding, item: FormItem.SeparatorList, identifier: String) {
        super.bindView(binding, item, identifier)

        // This runs on every bind, so a view bound again takes the new item's flag.
        binding.root.showOrGone(item.isVisible)
    }
}
