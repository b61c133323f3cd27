/*
 * Renders a key/value row whose icon is loaded from item.picture through an ImageLoader rather
 * than set from a resource. Inflation and view registration match the resource-based row, so
 * configureFormIcon holds the only difference: it picks the loader call by the item's placeholder
 * value.
 */
package module.features.keypair.record.item.custom

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import module.features.keypair.databinding.ViewTemplateItemCustomBinding
import module.features.keypair.model.FormItem
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

open class ItemKeyValueImageUrl : ItemKeyCustom<ViewTemplateItemCustomBinding, FormItem.KeyValueImageUrl>() {

    /**
     * Each row instance creates and keeps its own loader.
     */
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateItemCustomBinding {
        return ViewTemplateItemCustomBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        val binding = viewBinding
        setComponent(binding.formKey, binding.formValue)
    }

    override fun initializeAdditionalComponent(binding: ViewTemplateItemCustomBinding) {
        setAdditionalComponent(binding.formAdditionalValue)
        setIcon(binding.formIcon)
    }

    override fun configureFormIcon(
        icon: AppCompatImageView,
        item: FormItem.KeyValueImageUrl
    ) {
        icon.visibility = View.VISIBLE
        // Android never uses 0 as a valid resource id, so 0 means "no placeholder". For example,
        // placeHolder 0 loads the picture directly, while any other value is passed to
        // loadWithPlaceHolder.
        if (item.placeHolder == 0)
            imageLoader.loadWithoutPlaceholder(icon, item.picture, icon.context)
        else
            imageLoader.loadWithPlaceHolder(icon, item.picture, icon.context, item.placeHolder)
    }

}
