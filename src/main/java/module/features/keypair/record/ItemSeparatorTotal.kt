/*
 * Renders a FormItem.SeparatorTotal row: createViewBinding inflates
 * ViewTemplateSeparatorTotalBinding, and each bind first runs the base binding, then sets root
 * visibility from isVisible and the dash image background from dashBackground.
 */
package module.features.keypair.record

import android.view.LayoutInflater
import android.view.ViewGroup

import module.features.keypair.databinding.ViewTemplateSeparatorTotalBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.utilities.showOrGone

/**
 * Base rendering item for [FormItem.SeparatorTotal].
 *
 * This item renders the total summary separator.
 *
 * ### Default behavior:
 * - Uses `view_template_separator_total`.
 * - Visibility follows [FormItem.SeparatorTotal.isVisible].
 * - Dash decoration uses [FormItem.SeparatorTotal.dashBackground].
 */
class ItemSeparatorTotal : BindingComponent<ViewTemplateSeparatorTotalBinding, FormItem.SeparatorTotal>() {

    override val bindingClass: BindingClass = ViewTemplateSeparatorTotalBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateSeparatorTotalBinding {
        // attachToParent is false, so the view is not added to parent here.
        return ViewTemplateSeparatorTotalBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewTemplateSeparatorTotalBinding, item: FormItem.SeparatorTotal, identifier: String) {
        super.bindView(binding, item, identifier)

        binding.root.showOrGone(item.isVisible)
        // dashBackground is an Int passed to setBackgroundResource; a value of 0 removes the
        // background, and it is set again on every bind.
        binding.imageDashDivider.setBackgroundResource(item.dashBackground)
    }
}
