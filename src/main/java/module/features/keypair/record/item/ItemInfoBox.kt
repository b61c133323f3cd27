/*
 * Renders an info box whose widget class depends on the item's runtime subclass. bindView picks a
 * widget with createInfoBox and sets its icon visibility, title and description. It then replaces
 * the root's children with that newly built widget.
 */
package module.features.keypair.record.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateInfoBoxBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.info.WidgetInfoBase
import module.libraries.widget.info.WidgetInfoCritical
import module.libraries.widget.info.WidgetInfoDefault
import module.libraries.widget.info.WidgetInfoNeutral
import module.libraries.widget.info.WidgetInfoWarning
import module.libraries.widget.model.ValueLabel

class ItemInfoBox : BindingComponent<ViewTemplateInfoBoxBinding, FormItem.InfoBox>() {
    /**
     * This is derived from the binding class type, not from the runtime component class.
     */
    override val bindingClass: BindingClass = ViewTemplateInfoBoxBinding::class.toBindingClass()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateInfoBoxBinding {
        return ViewTemplateInfoBoxBinding.inflate(
            inflater, parent, false
        )
    }

    override fun bindView(binding: ViewTemplateInfoBoxBinding, item: FormItem.InfoBox, identifier: String) {
        super.bindView(binding, item, identifier)
        val context = binding.root.context
        val infoBox = createInfoBox(context, item)
        // A null flag hides the icon, and a null title falls back to ValueLabel.empty.
        infoBox.showIconInfo(item.isInfoBoxIconShow ?: false)
        infoBox.setTitle(item.infoBoxTitle ?: ValueLabel.empty)
        infoBox.setDescInfo(item.content)
        // Writes the chosen widget's class name to standard output on every bind.
        println("BindView = " + (infoBox)::class.simpleName)
        binding.root.apply {
            // Clearing the root first keeps a rebound view from stacking a second widget.
            removeAllViews()
            addView(infoBox)
        }
    }

    private fun createInfoBox(context: Context, item: FormItem.InfoBox) : WidgetInfoBase<*> {
        // Also writes the item's class name to standard output.
        println("CreateInfoBox = " + item::class.simpleName)
        // Any InfoBox subtype not matched here gets the neutral widget.
        return when (item) {
            is FormItem.InfoBoxCritical -> WidgetInfoCritical(context)
            is FormItem.InfoBoxNeutral -> WidgetInfoNeutral(context)
            is FormItem.InfoBoxWarning -> WidgetInfoWarning(context)
            is FormItem.InfoBoxInfo -> WidgetInfoDefault(context)
            else -> WidgetInfoNeutral(context)
        }
    }
}
