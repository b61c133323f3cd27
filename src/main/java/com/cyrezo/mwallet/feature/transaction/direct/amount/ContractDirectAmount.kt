package com.cyrezo.mwallet.feature.transaction.direct.amount

import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelMenu
import com.cyrezo.mwallet.model.ModelTransaction

interface ContractDirectAmount {
    /**
     * What the presenter calls on FragmentDirectAmount.
     */
    interface View {
        fun showBalance(balance: String?)
        fun showDenoms(denoms: List<ModelDenom.Generic>?)
        fun showAirtimeInquiry(inquiry: ModelTransaction.Inquiry?)
        fun showDataInquiry(inquiry: ModelTransaction.Inquiry?)
        fun showLoading()
        fun hideLoading()
        fun showMessage(message: String?)
    }

    /**
     * What FragmentDirectAmount calls on its presenter (injected under "view transaction"): the
     * denominations of the menu for the destination number, and the inquiry of the one picked.
     */
    interface Action {
        fun start(menu: ModelMenu.Menu?, destination: String?, accountType: String?)
        fun requestInquiry(denom: ModelDenom.Generic)
        fun stop()
    }
}
