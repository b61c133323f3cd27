/*
 * Binds an info box row that shows the key and value text of the wrapped InfoBoxItem. The box
 * background depends on the item's kind, so a fee is drawn with a warning style and a bonus
 * balance entry with the default style.
 */
package module.features.payment.presentation.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import module.features.payment.presentation.R
import module.feature.history.databinding.ItemInfoBoxViewBinding
import module.features.payment.presentation.ui.custom.data.FormInfoBoxItem
import module.features.payment.presentation.ui.custom.data.InfoBoxItem
import module.libraries.widget.adapter.BindingClass
import module.libraries.widget.adapter.component.BindingComponent
import module.libraries.widget.adapter.toBindingClass

class ItemInfoBoxView : BindingComponent<ItemInfoBoxViewBinding, FormInfoBoxItem>() {
    override val bindingClass: BindingClass = ItemInfoBoxViewBinding::class.toBindingClass()

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ItemInfoBoxViewBinding {
        return ItemInfoBoxViewBinding.inflate(inflater, parent, false)
    }

    override fun bindView(
        binding: ItemInfoBoxViewBinding,
        item: FormInfoBoxItem,
        identifier: String
    ) {
        super.bindView(binding, item, identifier)
        with(binding) {
            // The drawable is resolved with the container's own context, so it is themed like that
            // view.
            containerInfo.background = getDrawableItem(containerInfo.context, item.item)
            textKey.text = item.item.key

            textValue.text = item.item.value
        }

    }

    private fun getDrawableItem(context: Context, item: InfoBoxItem): Drawable? {
        // As an expression, this when must be exhaustive, so Bonbal and Fee cover every
        // InfoBoxItem kind the compiler accepts here. Adding a kind means adding a branch.
        val drawables = when(item) {
            is InfoBoxItem.Bonbal -> R.drawable.sp_widget_info_default
            is InfoBoxItem.Fee -> R.drawable.sp_widget_info_warning
        }
        return ContextCompat.getDrawable(context, drawables)
    }
}
