/*
 * Renders a form row that shows a status as coloured text with a trailing icon. Subclasses supply
 * the text, icon and colour through the three abstract hooks. initializeRecord writes the text and
 * colour into the record before the base class takes it. configureValue then reads them back from
 * the record when it draws the value view.
 */
package module.features.keypair.record.item.status

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import module.features.keypair.databinding.ViewTemplateStatusBinding
import module.features.keypair.model.FormItem
import module.features.keypair.model.KeyTextColor
import module.features.keypair.record.item.Item

abstract class ItemKeyValueStatus : Item<ViewTemplateStatusBinding, FormItem.Item>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateStatusBinding {
        return ViewTemplateStatusBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        setComponent(viewBinding.formKey, viewBinding.formValue)
    }

    override fun configureValue(formValue: AppCompatTextView, content: String?) {
        formValue.text = content
        // The colour is picked by KeyTextColor variant. A resource id is resolved against the
        // view's context, and a hex string goes through Color.parseColor, which throws
        // IllegalArgumentException on a malformed string. Because this when has no else branch,
        // the compiler requires these two branches to cover every case.
        formValue.setTextColor(
            when (record.contentTextColorId) {
                is KeyTextColor.KeyTextColorRes -> ContextCompat.getColor(
                    formValue.context,
                    (record.contentTextColorId as KeyTextColor.KeyTextColorRes).color
                )
                is KeyTextColor.KeyTextColorHex -> Color.parseColor(
                    (record.contentTextColorId as KeyTextColor.KeyTextColorHex).color
                )
            }
        )

        // Only the end (right) slot gets a drawable; zeros leave the other three slots empty.
        formValue.setCompoundDrawablesWithIntrinsicBounds(0, 0, statusIcon(), 0)
        // Converts 8 dp to pixels. At density 2.0 this gives 16 px, and at density 1.5 it gives 12
        // px; toInt truncates any fraction.
        formValue.compoundDrawablePadding =
            (ICON_PADDING_DEFAULT * formValue.resources.displayMetrics.density).toInt()
    }

    /**
     * Any content and colour already on the item are overwritten. They are set before super so the
     * base class sees the status values. The subclasses' status() reads viewBinding, so this must
     * run after the binding exists.
     */
    override fun initializeRecord(item: FormItem.Item) {
        item.content = status()
        item.contentTextColorId = statusColor()
        super.initializeRecord(item)
    }

    protected abstract fun status(): String
    protected abstract fun statusIcon(): Int
    protected abstract fun statusColor(): KeyTextColor

    companion object {
        private const val ICON_PADDING_DEFAULT = 8
    }
}
