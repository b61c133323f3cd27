/*
 * Renders a KeyInfoWithAction row with the same custom action layout as KeyInfo. It marks the
 * whole row as clickable and registers the layout's formIcon as the row's icon. This class does
 * not override configureFormIcon, so the icon is configured by whichever implementation it
 * inherits.
 */
package module.features.keypair.record.item.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateCustomActionBinding
import module.features.keypair.model.FormItem.KeyInfoWithAction

internal class ItemKeyInfoWithAction :
    ItemKeyCustom<ViewTemplateCustomActionBinding, KeyInfoWithAction>() {

    override val isFullClickableArea: Boolean = true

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

    override fun initializeAdditionalComponent(binding: ViewTemplateCustomActionBinding) {
        setIcon(iconImageView = binding.formIcon)
    }
}
