/*
 * Renders a title/description row whose image comes from a drawable resource, and whose chevron
 * and image both call doAction with the bound item. It shares the image-action layout, the view
 * registration and the description show/hide step with the URL action row. It differs in setting
 * the picture with setImageResource and in overriding isFullClickableArea.
 */
package module.features.keypair.record.item.custom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.features.keypair.databinding.ViewTemplateCustomImageActionBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.label.showOrHide

class ItemKeyValueImageWithAction :
    ItemKeyCustom<ViewTemplateCustomImageActionBinding, FormItem.KeyValueImageWithAction>() {

    /**
     * Overridden to true, while ItemKeyValueImageUrlWithAction, otherwise alike, keeps the
     * inherited value.
     */
    override val isFullClickableArea: Boolean = true

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateCustomImageActionBinding {
        return ViewTemplateCustomImageActionBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        val binding = viewBinding
        setComponent(binding.titleItem, binding.descItem)

    }

    override fun initializeAdditionalComponent(binding: ViewTemplateCustomImageActionBinding) {
        setIcon(binding.chevronItem)
        setImageComponent(binding.imageItem)
    }

    override fun configureValue(formValue: AppCompatTextView, content: String?) {
        super.configureValue(formValue, content)
        // Running after super, showOrHide decides the description's final visibility from the
        // content.
        formValue.showOrHide(content)
    }

    override fun configureFormIcon(
        icon: AppCompatImageView,
        item: FormItem.KeyValueImageWithAction
    ) {
        icon.setOnClickListener { doAction(item) }
    }

    override fun configureFormImage(
        image: AppCompatImageView,
        item: FormItem.KeyValueImageWithAction
    ) {
        // Here picture is used directly as a resource id, so there is no loader and no placeholder
        // branch as in the URL rows.
        image.setImageResource(item.picture)
        image.setOnClickListener { doAction(item) }
    }

}
