/*
 * Shows a FormItem.KeyActionCopy row from the copy-action template. Tapping the value view copies
 * the record's title to the clipboard and then passes that same title to the record's optional
 * action callback.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import module.features.keypair.databinding.ViewTemplateActionCopyBinding
import module.features.keypair.model.FormItem
import module.libraries.core.extension.copyToClipboard

class ItemKeyActionCopy : Item<ViewTemplateActionCopyBinding, FormItem.KeyActionCopy>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateActionCopyBinding {
        return ViewTemplateActionCopyBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        viewBinding.apply {
            setComponent(
                formKey = formKey,
                formValue = formValue
            )
        }
    }

    /**
     * The content argument is ignored. This override only wires the click handler for the current
     * record, so it never sets the text itself.
     */
    override fun configureValue(formValue: AppCompatTextView, content: String?) {
        configureAction(formValue, record)
    }

    override fun configureAction(formValue: AppCompatTextView, record: FormItem.KeyActionCopy) {
        formValue.setOnClickListener {
            viewBinding.root.context.copyToClipboard(text = record.title)
            // The action is nullable, so a row without one still copies on tap and simply skips
            // the callback.
            record.action?.invoke(record.title)
        }
    }
}
