package com.cyrezo.mwallet.feature.transaction.cardless.method

import com.cyrezo.mwallet.model.ModelDenom

/**
 * What the cardless presenter calls on FragmentCardlessMethod.
 */
interface CardlessMethodView {
    fun onCardlessListLoaded(cards: List<ModelDenom.Cardless>?)
    fun onErrorReceived(code: Int?, message: String?)
    fun onInquiryError(message: String?)
    fun showEmpty()
    fun showLoading()
    fun showRetry()
}

interface ContractCardlessMethod {
    /**
     * What FragmentCardlessMethod calls on its presenter (injected under "view transaction").
     */
    interface Action {
        fun onStart()
        fun fetch()
        fun stop()
    }
}
