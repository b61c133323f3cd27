/*
 * Header row that expands and collapses a nested list of form items. The whole row is tappable.
 * Each tap flips isExpanded on the item, swaps the value text between the expand and collapse
 * labels, shows or hides the nested list, then runs the item's action listener.
 */
package module.features.keypair.record.header

import android.view.LayoutInflater
import android.view.ViewGroup
import module.features.keypair.R
import module.features.keypair.databinding.ViewTemplateExpandHeaderBinding
import module.features.keypair.model.FormItem
import module.libraries.widget.utilities.showOrGone

open class HeaderKeyValueWithExpandAction : Header<ViewTemplateExpandHeaderBinding, FormItem.KeyTitleWithExpandAction>() {

    override val isFullClickableArea = true

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup)
            : ViewTemplateExpandHeaderBinding = ViewTemplateExpandHeaderBinding.inflate(inflater, parent, false)

    override fun initializeComponent() {
        this.setComponent(
            viewBinding.formKey,
            viewBinding.formValue,
            viewBinding.formGuideline
        )
    }

    override fun bindView(binding: ViewTemplateExpandHeaderBinding, item: FormItem.KeyTitleWithExpandAction, identifier: String) {
        super.bindView(binding, item, identifier)
        // Overwrites the value text set by the base bind with the expand or collapse label.
        initializeExpandableState(binding, item)
        // Must follow initializeExpandableState, because configureValue resets the guideline to
        // 0.5; the final split is 0.8.
        binding.formGuideline.setGuidelinePercent(DEFAULT_GUIDELINE_PERCENT)
        // Copied into a new mutable list, so the nested widget does not share the item's list.
        binding.formItems.formCollection = item.items.toMutableList()
        item.customCollectionConfig?.let { binding.formItems.customCollectionConfig = it }
    }

    private fun initializeExpandableState(binding: ViewTemplateExpandHeaderBinding, item: FormItem.KeyTitleWithExpandAction) {
        configureValue(
            formValue = binding.formValue,
            content = if (item.isExpanded) {
                item.labelCollapse ?: binding.root.context.getString(R.string.cu_keypair_label_collapse)
            } else {
                item.labelExpand ?: binding.root.context.getString(R.string.cu_keypair_label_expand)
            }
        )
        binding.formItems.showOrGone(item.isExpanded)
    }

    override fun onAction(binding: ViewTemplateExpandHeaderBinding, title: FormItem.KeyTitleWithExpandAction) {
        // Toggled on the model itself, so a later rebind of the same item shows the new state.
        title.isExpanded = !title.isExpanded
        initializeExpandableState(binding, title)
        binding.formGuideline.setGuidelinePercent(DEFAULT_GUIDELINE_PERCENT)
        super.onAction(binding, title)
    }

    companion object {
        private const val DEFAULT_GUIDELINE_PERCENT = .8f
    }

}
