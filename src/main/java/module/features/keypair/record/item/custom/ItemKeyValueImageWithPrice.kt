/*
 * Shows a custom form row made of a key, a value, an always-visible icon and an optional price
 * line, built on ItemKeyCustom with the shared custom-item template. initializeComponent passes
 * the key and value views to setComponent. initializeAdditionalComponent passes the extra-value
 * text view and the icon to setAdditionalComponent and setIcon. configureFormIcon and
 * configureAdditionalValue fill those two views from a FormItem.KeyValueImageWithPrice.
 */
package module.features.keypair.record.item.custom

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import module.features.keypair.R
import module.features.keypair.databinding.ViewTemplateItemCustomBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.spanner.bold
import module.libraries.widget.spanner.color
import module.libraries.widget.spanner.strikeThrough

class ItemKeyValueImageWithPrice :
    ItemKeyCustom<ViewTemplateItemCustomBinding, FormItem.KeyValueImageWithPrice>() {
    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateItemCustomBinding {
        return ViewTemplateItemCustomBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        viewBinding.run {
            setComponent(formKey, formValue)
        }
    }

    override fun initializeAdditionalComponent(binding: ViewTemplateItemCustomBinding) {
        binding.run {
            formAdditionalValue.also {
                setAdditionalComponent(it)
            }
            formIcon.also {
                setIcon(it)
            }
        }
    }

    override fun configureFormIcon(icon: AppCompatImageView, item: FormItem.KeyValueImageWithPrice) {
        // The icon is made visible on every call, whatever its layout default, and picture is used
        // as a drawable resource id.
        icon.isVisible = true
        icon.setImageResource(item.picture)
    }

    override fun configureAdditionalValue(formAdditionalValue: AppCompatTextView, item: FormItem.KeyValueImageWithPrice) {
        // With a null additionalValue the view is not touched, so it keeps its current visibility
        // and text.
        item.additionalValue?.let { formAdditionalValue.updateText(item, it) }
    }

    private fun AppCompatTextView.updateText(item: FormItem.KeyValueImageWithPrice, value: String) {
        isVisible = true

        // Builds the value in bold blue, then one space, then the discount in grey with
        // strike-through. For example, value "10" and discount "12" read "10 12" with "12" struck
        // out, while a null discount leaves "10 " with a trailing space.
        this.text = SpannableStringBuilder()
            .append(value.bold().color(ContextCompat.getColor(context, R.color.blue)))
            .append(" ")
            .append(
                item.discount
                    ?.color(ContextCompat.getColor(context, R.color.grey))
                    ?.strikeThrough()
                    ?: ""
            )
    }
}
