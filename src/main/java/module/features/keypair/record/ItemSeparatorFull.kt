/*
 * Renders a FormItem.SeparatorFull row by inflating ViewTemplateSeparatorFullBinding in
 * createViewBinding and, on every bind, passing the item's isVisible flag to showOrGone on the
 * root.
 */
package module.features.keypair.record

import android.view.LayoutInflater
import android.view.ViewGroup

import module.features.keypair.databinding.ViewTemplateSeparatorFullBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.utilities.showOrGone

/**
 * Base rendering item for [FormItem.SeparatorFull].
 *
 * ### Default behavior:
 * - Uses `view_template_separator_full`.
 * - Visibility follows [FormItem.SeparatorFull.isVisible].
 */
class ItemSeparatorFull : BindingComponent<ViewTemplateSeparatorFullBinding, FormItem.SeparatorFull>() {

    override val bindingClass: BindingClass = ViewTemplateSeparatorFullBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateSeparatorFullBinding {
        // With attachToParent false, the parent only supplies layout parameters and adding the
        // view to it is left to the caller.
        return ViewTemplateSeparatorFullBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewTemplateSeparatorFullBinding, item: FormItem.SeparatorFull, identifier: String) {
        // The base binding runs before the visibility call, so the item's flag is the last setting
        // applied to the root.
        super.bindView(binding, item, identifier)

        binding.root.showOrGone(item.isVisible)
    }
}
