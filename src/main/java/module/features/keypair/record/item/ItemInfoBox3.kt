/*
 * Renders the newer info box, choosing the widget from the item's type field. bindView builds the
 * widget and sets its variant, title, description, illustration and background color. It attaches
 * a close action when the type allows one, then swaps the widget in as the root's only child at
 * full width and content height.
 */
package module.features.keypair.record.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import module.features.keypair.databinding.ViewTemplateInfoBox3Binding
import module.features.keypair.model.FormItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.infobox3.WidgetInfoBox3Base
import module.libraries.widget.infobox3.WidgetInfoBox3Critical
import module.libraries.widget.infobox3.WidgetInfoBox3Illustration
import module.libraries.widget.infobox3.WidgetInfoBox3Neutral
import module.libraries.widget.infobox3.WidgetInfoBox3Warning

class ItemInfoBox3 : BindingComponent<ViewTemplateInfoBox3Binding, FormItem.InfoBox3>() {
    override val bindingClass: BindingClass = ViewTemplateInfoBox3Binding::class.toBindingClass()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateInfoBox3Binding {
        return ViewTemplateInfoBox3Binding.inflate(
            inflater, parent, false
        )
    }

    override fun bindView(binding: ViewTemplateInfoBox3Binding, item: FormItem.InfoBox3, identifier: String) {
        super.bindView(binding, item, identifier)
        val context = binding.root.context
        val infoBox = createInfoBox3(context, item)
        infoBox.setAdditional(item.variant)
        infoBox.setTitle(item.title)
        infoBox.setDescription(item.description)
        // The close action is attached only when the type allows closing; otherwise the widget's
        // close handling is left as the widget was created.
        if (item.type.withClose) {
            infoBox.setActionClose {
                // Pressing close only shows a short toast; this code does not remove or hide the
                // box.
                Toast.makeText(binding.root.context, "Action Close", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        infoBox.setIllustration(item.illustration)
        infoBox.updateBackgroundColor(item.backgroundColor)
        binding.root.apply {
            // Removing the previous children first means each bind shows exactly one widget, even
            // when the view is reused.
            removeAllViews()
            addView(infoBox, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun createInfoBox3(context: Context, item: FormItem.InfoBox3) : WidgetInfoBox3Base {
        // There is no else branch, so the match on type must cover every Type subtype, and a new
        // type needs a branch here before the code compiles.
        return when (item.type) {
            is FormItem.InfoBox3.Type.Neutral -> WidgetInfoBox3Neutral(context)
            is FormItem.InfoBox3.Type.Warning -> WidgetInfoBox3Warning(context)
            is FormItem.InfoBox3.Type.Critical -> WidgetInfoBox3Critical(context)
            is FormItem.InfoBox3.Type.Illustration -> WidgetInfoBox3Illustration(context)
        }
    }
}
