/*
 * A highlight row with no behaviour of its own: it inflates its template and registers the key and
 * value views, leaving styling, click handling and visibility to the Item base class.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateHighlightBinding
import module.features.keypair.model.FormItem

class ItemHighlight : Item<ViewTemplateHighlightBinding, FormItem.Highlight>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewTemplateHighlightBinding {
        return ViewTemplateHighlightBinding.inflate(inflater, parent, false)
    }

    override fun initializeComponent() {
        setComponent(
            viewBinding.formKey,
            viewBinding.formValue,
        )
    }

}
