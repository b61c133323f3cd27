/*
 * Renders a FormInfoBoxItem as an info box row. The binding is inflated without being attached to
 * its parent. Binding then fills the key and value texts from the wrapped InfoBoxItem and picks a
 * background drawable by its subtype.
 */
package module.feature.history.presentation.constant.data

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import module.feature.history.R
import module.feature.history.databinding.ItemInfoBoxViewBinding
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.toBindingClass
import module.libraries.widget.adapter.component.BindingComponent

class ItemInfoBoxView : BindingComponent<ItemInfoBoxViewBinding, FormInfoBoxItem>() {
    override val bindingClass: BindingClass = ItemInfoBoxViewBinding::class.toBindingClass()

    override fun createViewBinding(
            inflater: LayoutInflater,
            parent: ViewGroup
    ): ItemInfoBoxViewBinding {
        // Passing false lets the parent supply layout params only, so the caller stays responsible
        // for adding the view.
        return ItemInfoBoxViewBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
            binding: ItemInfoBoxViewBinding,
            item: FormInfoBoxItem,
            identifier: String
    ) {
        // The base component binds first, and the info box fields are set after that.
        super.bindView(binding, item, identifier)
        binding.containerInfo.apply {
            background = getDrawableItem(context, item.item)
        }
        binding.textKey.text = item.item.key
        binding.textValue.text = item.item.value
    }

    /**
     * Bonbal gets the default info drawable and Fee gets the warning one. Because InfoBoxItem is
     * sealed, this when needs no else branch, and any new subtype must be mapped here before it
     * compiles.
     */
    private fun getDrawableItem(context: Context, item: InfoBoxItem): Drawable? =
            when (item) {
                is InfoBoxItem.Bonbal -> R.drawable.sp_widget_info_default
                is InfoBoxItem.Fee -> R.drawable.sp_widget_info_warning
            }.let { drawableRes ->
                ContextCompat.getDrawable(context, drawableRes)
            }
}
