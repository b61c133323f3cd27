/*
 * Renders a KeyValueIconWithAction row using the title and description views as key and value. The
 * chevron is registered as the icon and a separate image view as the image component. The image is
 * set from the item's picture resource. The value view is shown or hidden from the value content
 * after the base configuration runs.
 */
package module.features.keypair.record.item.custom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import module.features.keypair.databinding.ViewTemplateCustomIconActionBinding
import module.features.keypair.model.FormItem.KeyValueIconWithAction
import module.libraries.widget.label.showOrHide

internal class ItemKeyValueIconWithAction :
    ItemKeyCustom<ViewTemplateCustomIconActionBinding, KeyValueIconWithAction>() {

    /**
     * The whole row is marked as the clickable area, not only a part of it.
     */
    override val isFullClickableArea: Boolean = true

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): ViewTemplateCustomIconActionBinding = ViewTemplateCustomIconActionBinding.inflate(inflater, parent, false)

    override fun initializeComponent() {
        setComponent(
            formKey = viewBinding.titleItem,
            formValue = viewBinding.descItem,
        )
    }

    override fun initializeAdditionalComponent(binding: ViewTemplateCustomIconActionBinding) {
        setIcon(iconImageView = binding.chevronItem)
        setImageComponent(component = binding.imageItem)
    }

    override fun configureValue(formValue: AppCompatTextView, content: String?) {
        super.configureValue(formValue, content)
        // This runs after the base configuration, so visibility follows the content last, whatever
        // the base did to the view.
        formValue.showOrHide(content)
    }

    /**
     * Here picture is passed to setImageResource, so it must be a drawable resource id.
     */
    override fun configureFormImage(image: AppCompatImageView, item: KeyValueIconWithAction) {
        image.setImageResource(item.picture)
    }
}
