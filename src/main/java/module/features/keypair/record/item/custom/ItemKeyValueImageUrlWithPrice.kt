/*
 * Renders a key/value row with a URL-loaded icon and a price line in the additional-value view. It
 * shares the custom item layout and the placeholder-based icon loading with the plain URL row. It
 * adds configureAdditionalValue, which builds one styled span from the additional value and the
 * discount. When additionalValue is null, that method returns before touching the view.
 */
package module.features.keypair.record.item.custom

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import module.features.keypair.R
import module.features.keypair.databinding.ViewTemplateItemCustomBinding
import module.features.keypair.model.FormItem
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.spanner.bold
import module.libraries.widget.spanner.color
import module.libraries.widget.spanner.strikeThrough

open class ItemKeyValueImageUrlWithPrice : ItemKeyCustom<ViewTemplateItemCustomBinding, FormItem.KeyValueImageUrlWithPrice>() {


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
        item: FormItem.KeyValueImageUrlWithPrice
    ) {
        icon.visibility = View.VISIBLE
        // A placeHolder of 0 means load without a placeholder, and any other value is passed to
        // loadWithPlaceHolder.
        if (item.placeHolder == 0)
            imageLoader.loadWithoutPlaceholder(icon, item.picture, icon.context)
        else
            imageLoader.loadWithPlaceHolder(icon, item.picture, icon.context, item.placeHolder)
    }


    override fun configureAdditionalValue(
        formAdditionalValue: AppCompatTextView,
        item: FormItem.KeyValueImageUrlWithPrice
    ) {
        // A null additionalValue returns without changing the view's visibility or text, so the
        // view keeps whatever state it had before this call.
        if (item.additionalValue == null) return

        formAdditionalValue.visibility = View.VISIBLE
        // Bold blue price, a space, then the struck-through grey original price
        val builder = SpannableStringBuilder()
            .append(
                item.additionalValue?.bold()
                    ?.color(ContextCompat.getColor(formAdditionalValue.context, R.color.blue))
            )
            .append(" ")
            .append(
                item.discount?.color(ContextCompat.getColor(formAdditionalValue.context, R.color.grey))
                    ?.strikeThrough() ?: ""
            )
        // For example, additionalValue "50" with discount "75" gives "50 75", with 50 styled and
        // 75 struck. With discount null the elvis appends "", so the text is "50 " with a trailing
        // space.
        formAdditionalValue.text = builder
    }
}
