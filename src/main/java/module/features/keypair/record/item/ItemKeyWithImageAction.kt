/*
 * Binds a key row whose image button shows the item's drawable and calls doAction with that item
 * when tapped. The listener is replaced on every bind, so it refers to the item now shown rather
 * than one from an earlier bind of a reused view. formKey is registered as the component key.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateImageActionBinding
import module.features.keypair.model.FormItem

open class ItemKeyWithImageAction : Item<ViewTemplateImageActionBinding, FormItem.KeyWithImageAction>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateImageActionBinding {
        return ViewTemplateImageActionBinding.inflate(inflater,parent,false)
    }

    override fun bindView(binding: ViewTemplateImageActionBinding, item: FormItem.KeyWithImageAction, identifier: String) {
        super.bindView(binding, item, identifier)
        binding.formAction.apply {
            setImageResource(item.picture)
            setOnClickListener {  doAction(item) }
        }
    }

    override fun initializeComponent() {
        setComponentKey(viewBinding.formKey)
    }

}
