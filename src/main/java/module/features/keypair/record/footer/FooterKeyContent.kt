/*
 * Renders a footer row of the key-pair form: the root view is itself the text view, and each bind
 * writes the item's content into it.
 */
package module.features.keypair.record.footer

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateKeypairFooterBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent

class FooterKeyContent : BindingComponent<ViewTemplateKeypairFooterBinding, FormItem.KeyFooterContent>() {

    /**
     * Derived from the runtime class's hash, so every instance of this component reports the same
     * value.
     */
    override val bindingClass: BindingClass = BindingClass(this::class.hashCode())

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateKeypairFooterBinding {
        return ViewTemplateKeypairFooterBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ViewTemplateKeypairFooterBinding, item: FormItem.KeyFooterContent, identifier: String) {
        binding.root.text = item.content
    }

}
