/*
 * Renders a KeyInfo row with the custom action layout. It registers only the key and value text
 * views and registers no icon, image or additional-value view itself.
 */
package module.features.keypair.record.item.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateCustomActionBinding
import module.features.keypair.model.FormItem.KeyInfo

internal class ItemKeyInfo : ItemKeyCustom<ViewTemplateCustomActionBinding, KeyInfo>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewTemplateCustomActionBinding = ViewTemplateCustomActionBinding.inflate(inflater, parent, false)

    override fun initializeComponent() {
        setComponent(
            formKey = viewBinding.formKey,
            formValue = viewBinding.formValue,
        )
    }
}
