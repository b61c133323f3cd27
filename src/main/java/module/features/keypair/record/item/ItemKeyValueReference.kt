/*
 * Shows a FormItem.KeyValueReference row using the reference template. Only its key and value
 * views are passed to setComponent.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateReferenceBinding
import module.features.keypair.model.FormItem

open class ItemKeyValueReference : Item<ViewTemplateReferenceBinding, FormItem.KeyValueReference>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateReferenceBinding {
        return ViewTemplateReferenceBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        // Unlike the plain item template, this layout passes no guideline view.
        viewBinding.apply {
            setComponent(
                formKey = formKey,
                formValue = formValue
            )
        }
    }
}
