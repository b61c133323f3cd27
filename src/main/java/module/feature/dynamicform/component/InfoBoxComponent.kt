/*
 * Renders a Form.InfoBox into an info-box view, copying its title, info text and description line
 * limit on every bind.
 */
package module.feature.dynamicform.component

import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.dynamicform.databinding.ViewInfoBoxBinding
import module.feature.dynamicform.model.Form
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent

class InfoBoxComponent: BindingComponent<ViewInfoBoxBinding, Form.InfoBox>() {
    /**
     * Keyed on this component's class hash, so every instance of this component reports the same
     * binding class.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewInfoBoxBinding = ViewInfoBoxBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: ViewInfoBoxBinding,
        item: Form.InfoBox,
        identifier: String
    ) {
        with(binding.infoBox) {
            // The title is always set so a recycled view never keeps an earlier item's title.
            setTitleInfo(title = item.title)
            setDescInfo(textValue = item.info)
            // Reapplied on each bind, so a recycled view takes the current item's line limit.
            setDescriptionMaxLines(item.descriptionMaxLines)
        }
    }
}
