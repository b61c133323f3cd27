/*
 * Renders each account-settings menu entry as a row. The title is always set, the description only
 * when it is non-null, and a chevron only for clickable entries. Every row tap is passed to
 * sendEvent with the tapped item.
 */
package module.feature.home.presentation.accountsettings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import module.feature.home.presentation.accountsettings.model.MenuSettingData
import module.feature.home.presentation.databinding.HolderMenuAccountSettingsBinding
import module.libraries.widget.adapter.SingleHolderAdapter
import module.libraries.widget.utilities.gone
import module.libraries.widget.utilities.visible

class AdapterMenuAccountSettings : SingleHolderAdapter<HolderMenuAccountSettingsBinding, MenuSettingData>() {

    override fun createViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HolderMenuAccountSettingsBinding =
        HolderMenuAccountSettingsBinding.inflate(inflater, parent, false)

    override fun bindView(
        binding: HolderMenuAccountSettingsBinding,
        item: MenuSettingData,
        holder: RecyclerView.ViewHolder
    ) = with(binding) {
        titleItem.text = item.title
        item.description?.let { descItem.text = it }
        if (item.isClickable) chevronItem.visible() else chevronItem.gone()
        root.setOnClickListener {
            // Taps are sent even when isClickable is false, because that flag only switches the
            // chevron.
            sendEvent(item)
        }
    }

    /**
     * The title is the row's identity, so entries that share a title look identical to the base
     * adapter.
     */
    override fun MenuSettingData.identifier(): Any = this.title
}
