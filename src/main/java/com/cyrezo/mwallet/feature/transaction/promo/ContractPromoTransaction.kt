package com.cyrezo.mwallet.feature.transaction.promo

import com.cyrezo.mwallet.model.ModelDenom
import com.cyrezo.mwallet.model.ModelMenu

/**
 * What the promo transaction presenter calls on ActivityPromoTransaction.
 */
interface PromoTransactionView {
    fun showToast(message: String)
    fun onAmountEntered(amount: String?, menu: ModelMenu.Menu?)
    fun showLoading()
    fun hideLoading()
    fun onFailure(result: String?)
    fun onMessage(message: String?)
}

interface ContractPromoTransaction {
    /**
     * What ActivityPromoTransaction calls on its presenter (injected under "view feature").
     */
    interface Action {
        fun requestInquiry(
            amount: Double,
            menu: ModelMenu.Menu?,
            generic: ModelDenom.Generic,
            destination: String?,
            customerNumber: String?
        )
    }
}
