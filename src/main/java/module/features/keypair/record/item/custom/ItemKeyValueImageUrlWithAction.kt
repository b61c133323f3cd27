/*
 * Renders a title/description row with a loaded image and a chevron, where tapping either one
 * calls doAction with the row's item. It uses the image-action layout instead of the shared custom
 * layout. The chevron is registered as the icon and the image goes through setImageComponent, and
 * no additional-value view is registered. After the base value handling runs, the description view
 * is shown or hidden according to its content.
 */
package module.features.keypair.record.item.custom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import module.features.keypair.databinding.ViewTemplateCustomImageActionBinding
import module.features.keypair.model.FormItem
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.label.showOrHide

class ItemKeyValueImageUrlWithAction :
    ItemKeyCustom<ViewTemplateCustomImageActionBinding, FormItem.KeyValueImageUrlWithAction>() {

    private val imageLoader = ImageLoaderImpl()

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
        // Calling super first lets showOrHide have the last word on the description view's
        // visibility.
        super.configureValue(formValue, content)
        formValue.showOrHide(content)
    }

    override fun configureFormIcon(
        icon: AppCompatImageView,
        item: FormItem.KeyValueImageUrlWithAction
    ) {
        // The lambda captures the item from this call, and setOnClickListener replaces any earlier
        // listener, so a rebound row acts on its current item.
        icon.setOnClickListener { doAction(item) }
    }

    override fun configureFormImage(
        image: AppCompatImageView,
        item: FormItem.KeyValueImageUrlWithAction
    ) {
        // This follows the same zero rule as the icon rows: placeHolder 0 loads with no
        // placeholder, and any other value is passed through.
        if (item.placeHolder == 0)
            imageLoader.loadWithoutPlaceholder(image, item.picture, image.context)
        else
            imageLoader.loadWithPlaceHolder(image, item.picture, image.context, item.placeHolder)

        // Image and chevron share one action, so tapping either gives the same result.
        image.setOnClickListener { doAction(item) }
    }

}
