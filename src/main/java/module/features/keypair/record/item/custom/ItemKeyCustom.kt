/*
 * Base class for custom key/value rows that can add an icon, an image and an additional-value text
 * view to what Item binds. Subclasses register these views through the setter methods, from inside
 * initializeAdditionalComponent. bindView calls that hook after the base bind, then makes each
 * registered view visible and configures it for the item. A view that is never registered stays
 * null and is skipped.
 */
package module.features.keypair.record.item.custom

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import module.features.keypair.model.FormItem.Custom
import module.features.keypair.record.item.Item
import module.libraries.widget.utilities.visible

abstract class ItemKeyCustom<VB : ViewBinding, T : Custom> : Item<VB, T>(), RecordCustom<VB, T> {

    /**
     * These stay set after registration, and each bind registers them again from the new binding.
     */
    private var formAdditionalValue: AppCompatTextView? = null
    private var iconImageView: AppCompatImageView? = null
    private var imageComponent: AppCompatImageView? = null

    override fun bindView(binding: VB, item: T, identifier: String) {
        super.bindView(binding, item, identifier)
        // This must run before the null checks below, or the views registered for this binding
        // would not be configured on this bind.
        initializeAdditionalComponent(binding = binding)
        iconImageView?.let {
            it.visible()
            configureFormIcon(icon = it, item = item)
        }
        imageComponent?.let {
            it.visible()
            configureFormImage(image = it, item = item)
        }
        formAdditionalValue?.let { formAdditionalValue ->
            configureAdditionalValue(formAdditionalValue, item)
        }
    }

    protected open fun configureAdditionalValue(formAdditionalValue: AppCompatTextView, item: T) {
        // A null additional value leaves the view as it was, so it is not made visible.
        if (item.additionalValue == null) return
        formAdditionalValue.visible()
        formAdditionalValue.text = item.additionalValue
        updateTextColor(formAdditionalValue)
    }

    private fun updateTextColor(textView: AppCompatTextView) {
        // The style and color are read from record, not from the item passed to bindView.
        val item = record as Custom
        // A null or zero style leaves the current typeface alone. Otherwise it is applied as a
        // typeface style, for example 1 for bold.
        item.additionalValueTextStyle?.takeUnless { it == 0 }?.let { textStyle ->
            textView.setTypeface(textView.typeface, textStyle)
        }
        // The color is applied whenever additional text is shown, so additionalValueTextColorId
        // must name an existing color resource, or getColor throws.
        textView.setTextColor(ContextCompat.getColor(textView.context, item.additionalValueTextColorId))
    }


    protected fun setAdditionalComponent(formAdditionalValue: AppCompatTextView) {
        this.formAdditionalValue = formAdditionalValue
    }

    protected fun setIcon(iconImageView: AppCompatImageView) {
        this.iconImageView = iconImageView
    }

    protected fun setImageComponent(component: AppCompatImageView) {
        imageComponent = component
    }

}
