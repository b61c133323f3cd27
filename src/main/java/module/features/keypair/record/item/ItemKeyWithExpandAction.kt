/*
 * Renders a key row that toggles between expanded and collapsed. The flag is kept on the FormItem
 * itself, so it survives rebinding of the same item. Both bindView and onAction redraw through
 * initializeExpandableState, and onAction flips the flag before it redraws and before it calls the
 * base action.
 */
package module.features.keypair.record.item

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.databinding.ViewTemplateExpandActionBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.R
import module.libraries.widget.utilities.visible

open class ItemKeyWithExpandAction : Item<ViewTemplateExpandActionBinding, FormItem.KeyWithExpandAction>() {
    override val isFullClickableArea: Boolean = true

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): ViewTemplateExpandActionBinding {
        return ViewTemplateExpandActionBinding.inflate(inflater,parent,false)
    }

    override fun bindView(binding: ViewTemplateExpandActionBinding, item: FormItem.KeyWithExpandAction, identifier: String) {
        super.bindView(binding, item, identifier)
        // This runs after super.bindView, so the toggle label written to formKey is the last text
        // set there.
        initializeExpandableState(binding, item)
        binding.formAction.visible()
    }

    override fun initializeComponent() {
        setComponentKey(viewBinding.formKey)
    }

    override fun onAction(binding: ViewTemplateExpandActionBinding, item: FormItem.KeyWithExpandAction) {
        item.isExpanded = item.isExpanded.not()
        initializeExpandableState(binding,item)
        super.onAction(binding, item)
    }
    /**
     * For example, isExpanded false gives the down chevron and expandLabel, while true gives the
     * up chevron and collapseLabel.
     */
    private fun initializeExpandableState(view: ViewTemplateExpandActionBinding,record: FormItem.KeyWithExpandAction) {
        view.formAction.setImageResource(if (record.isExpanded) R.drawable.ic_mini_tint_chevron_up else R.drawable.ic_mini_tint_chevron_down)
        view.formKey.text = if (record.isExpanded) record.collapseLabel else record.expandLabel
    }
}
