/*
 * Renders the profile settings menu: each MenuSettingData becomes one HolderMenuProfileBinding row
 * with its title and description, a critical icon when the item is not valid, and either a
 * separator or a divider chosen by its MenuSettingType. A tap on a row passes the bound item to
 * sendEvent, and each item's identifier is its type.
 */
package module.feature.home.presentation.profile.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.feature.home.presentation.R
import module.feature.home.presentation.databinding.HolderMenuProfileBinding
import module.feature.home.presentation.profile.clearDrawables
import module.feature.home.presentation.profile.model.MenuSettingData
import module.feature.home.presentation.profile.model.MenuSettingType
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class AdapterMenuProfile constructor(private val context: Context): SingleHolderAdapter<HolderMenuProfileBinding, MenuSettingData>() {

    override fun createViewBinding(inflater: LayoutInflater, parent: ViewGroup): HolderMenuProfileBinding {
        return HolderMenuProfileBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: HolderMenuProfileBinding, item: MenuSettingData, holder: RecyclerView.ViewHolder) {
        binding.apply {
            titleItem.text = item.title
            descItem.setText(item.description)

            // Both branches set the drawable state because RecyclerView reuses rows, and a reused
            // row may still hold the icon set for an earlier invalid item.
            if (item.isValid) {
                descItem.clearDrawables()
            } else {
                // Invalid items get the critical icon in the right-hand slot, at its intrinsic
                // size. The arguments are left, top, right and bottom.
                descItem.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getDrawable(R.drawable.ic_mini_nontint_critical), null)
            }

            // HelpCenter, PaymentMethod and Language rows show the separator and hide the divider.
            // Every other type does the reverse.
            when(item.type){
                is MenuSettingType.HelpCenter, MenuSettingType.PaymentMethod, MenuSettingType.Language -> {
                    separator.visible()
                    dividerItemList.gone()
                }
                else -> {
                    separator.gone()
                    dividerItemList.visible()
                }
            }

            root.setOnClickListener { sendEvent(item) }
        }
    }

    /**
     * Returns the type object, so two items with the same MenuSettingType share an identifier.
     */
    override fun MenuSettingData.identifier(): Any {
       return type
    }
}
