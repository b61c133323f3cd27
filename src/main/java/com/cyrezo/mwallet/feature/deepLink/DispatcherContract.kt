package com.cyrezo.mwallet.feature.deepLink

import com.cyrezo.mwallet.model.ModelPromo

/**
 * What the dispatcher presenter calls on ActivityDispatcher.
 */
interface DeepLinkView {
    fun dispatchIntent()
    fun openSplash()
    fun openHomeScreen()
    fun openPromoDetail(promo: ModelPromo.Promo?)
}

interface ContractDispatcher {
    /**
     * What ActivityDispatcher calls on its presenter (injected under "view push").
     */
    interface Action {
        fun onViewCreated()
        fun fetchPromoDetail(promoId: String?)
        fun stop()
    }
}
