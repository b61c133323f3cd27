package com.cyrezo.mwallet.feature.kue.chipbased.method

import androidx.fragment.app.FragmentActivity
import com.cyrezo.mwallet.model.ModelMenu

/**
 * What the chip presenter calls on FragmentChipMethod.
 */
interface ChipMethodView {
    fun showNfcEnabled()
    fun showNfcDisabled()
    fun showChipLogo(logoUrl: String?)
    fun selectChipNumber(chipNumber: String)
    fun showEmcInputError()
}

interface ContractChipMethod {
    /**
     * What FragmentChipMethod calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun getDefaultMenu(): ModelMenu.Menu?
        fun attach(activity: FragmentActivity)
        fun refresh()
        fun onChipNumberChanged(chipNumber: String?)
        fun confirmChipNumber(chipNumber: String?)
    }
}
