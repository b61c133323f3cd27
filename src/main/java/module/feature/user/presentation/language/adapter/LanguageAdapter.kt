/*
 * Shows each LanguageData as one RecyclerView row through the base SingleHolderAdapter: the row is
 * inflated from HolderLanguageBinding, takes the item's title, shows the activation marker only
 * for the active item, and passes the tapped item to sendEvent.
 */
package module.feature.user.presentation.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.feature.user.presentation.databinding.HolderLanguageBinding
import module.feature.user.presentation.language.data.LanguageData
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class LanguageAdapter : SingleHolderAdapter<HolderLanguageBinding, LanguageData>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): HolderLanguageBinding {
        return HolderLanguageBinding.inflate(inflater, parent, false)
    }

    /**
     * The whole data-class value is the identity, so changing isActive makes the item a different
     * item.
     */
    override fun LanguageData.identifier(): Any {
        return this
    }

    override fun bindView(binding: HolderLanguageBinding, item: LanguageData, holder: RecyclerView.ViewHolder) {
        binding.titleItem.text = item.title
        if (item.isActive) {
            binding.activateItem.visible()
        } else {
            binding.activateItem.gone()
        }
        binding.root.setOnClickListener { sendEvent(item) }
    }
}
