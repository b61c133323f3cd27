/*
 * Uses the same layout and content view as ItemLabelWithImage, but the icon is fetched from
 * item.picture through an ImageLoader instead of being set from a drawable resource.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateCustomLabelImageBinding
import module.features.keypair.model.FormItem
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl

open class ItemLabelWithImageUrl : Item<ViewTemplateCustomLabelImageBinding, FormItem.LabelWithImageUrl>() {

    /**
     * Each row instance creates its own loader rather than sharing one.
     */
    private val imageLoader: ImageLoader = ImageLoaderImpl()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateCustomLabelImageBinding {
        return ViewTemplateCustomLabelImageBinding.inflate(inflater, parent , false)
    }

    override fun bindView(binding: ViewTemplateCustomLabelImageBinding, item: FormItem.LabelWithImageUrl, identifier: String) {
        super.bindView(binding, item, identifier)
        binding.formIcon.apply {
            // A placeHolder of 0 means no placeholder, since 0 is never a valid resource ID; any
            // other value is passed to loadWithPlaceHolder.
            if (item.placeHolder == 0)
                imageLoader.loadWithoutPlaceholder(this,item.picture,context)
            else
                imageLoader.loadWithPlaceHolder(this,item.picture,context,item.placeHolder)
        }
    }

    override fun initializeComponent() {
        setComponentContent(viewBinding.formValue)
    }

}
