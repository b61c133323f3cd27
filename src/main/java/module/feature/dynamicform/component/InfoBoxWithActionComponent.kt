/*
 * Renders a Form.InfoBoxWithAction into the same info-box layout as the plain info box, and also
 * wires an action label and its listener.
 */
package module.feature.dynamicform.component

import android.view.LayoutInflater
import android.view.ViewGroup

import module.feature.dynamicform.databinding.ViewInfoBoxBinding
import module.feature.dynamicform.model.Form
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent

class InfoBoxWithActionComponent: BindingComponent<ViewInfoBoxBinding, Form.InfoBoxWithAction>() {
    /**
     * Keyed on the class hash, which differs from InfoBoxComponent's even though both inflate
     * ViewInfoBoxBinding.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewInfoBoxBinding = ViewInfoBoxBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: ViewInfoBoxBinding,
        item: Form.InfoBoxWithAction,
        identifier: String
    ) {
        with(binding.infoBox) {
            // An empty title becomes null through takeIf and falls to the elvis branch, which sets
            // "". Both paths therefore set a title, so the view ends up showing item.title either
            // way.
            item.title.takeIf { title -> title.isNotEmpty() }?.let { title ->
                setTitleInfo(title = title)
            } ?: setTitleInfo(title = "")
            setDescInfo(textValue = item.info)
            setDescriptionMaxLines(item.descriptionMaxLines)
            // Rebinds the action and listener on every bind, so a recycled view never keeps the
            // previous item's callback.
            setActionInfoListener(action = item.action, func = item.listener)
        }
    }
}
