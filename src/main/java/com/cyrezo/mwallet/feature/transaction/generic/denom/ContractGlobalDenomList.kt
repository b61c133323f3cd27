package com.cyrezo.mwallet.feature.transaction.generic.denom

import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelPromo

interface ContractGlobalDenomList {
    /**
     * What the presenter calls on FragmentGlobalDenomList.
     */
    interface View {
        fun showDenoms(denoms: List<ModelDenom.Generic>?)
        fun showLoading()
        fun hideLoading()
        fun showMessage(message: String?)
    }

    /**
     * What FragmentGlobalDenomList calls on its presenter (injected under "view transaction"): the
     * denominations of the menu (a promo's, for its customer number).
     */
    interface Action {
        fun start(menu: ModelMenu.Menu?, action: String?, customerNumber: String?, promo: ModelPromo.Promo?)
        fun stop()
    }
}
