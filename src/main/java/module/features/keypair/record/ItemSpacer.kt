package module.features.keypair.record

import android.view.LayoutInflater
import android.view.ViewGroup

import module.features.keypair.databinding.ViewTemplateKeypairSpacerBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.utilities.showOrGone

/**
 * Base item for [FormItem.Spacer].
 *
 * This rendering item is based on [BindingComponent].
 *
 * ### Default behavior:
 * - Uses `view_template_keypair_spacer`.
 * - Controls visibility using [FormItem.Spacer.isVisible].
 * - Using [FormItem.Spacer.size] to adjust the height of spacer component.
 */
class ItemSpacer : BindingComponent<ViewTemplateKeypairSpacerBinding, FormItem.Spacer>() {

    /**
     * Binding type reported to the adapter; must match the binding from createViewBinding.
     */
    override val bindingClass: BindingClass = ViewTemplateKeypairSpacerBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateKeypairSpacerBinding {
        // attachToParent is false, so the parent only provides layout params and the caller
        // attaches the view.
        return ViewTemplateKeypairSpacerBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewTemplateKeypairSpacerBinding, item: FormItem.Spacer, identifier: String) {
        super.bindView(binding, item, identifier)

        binding.spacer.apply {
            // The cast throws if the spacer has no layout params; reassigning them makes the new
            // height take effect.
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                // Height in pixels, e.g. size 24 gives a 24 px spacer; -1 and -2 mean MATCH_PARENT
                // and WRAP_CONTENT.
                height = item.size
            }
        }
        // Visibility is applied after the height so both are updated on each bind.
        binding.root.showOrGone(item.isVisible)

    }
}
