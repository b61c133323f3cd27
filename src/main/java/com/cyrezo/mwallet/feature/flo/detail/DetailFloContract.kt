package com.cyrezo.mwallet.feature.flo.detail

import com.cyrezo.mwallet.model.ModelFlo

/**
 * What the FLO detail presenter calls on ActivityDetailFlo.
 */
interface ContractDetailFloView {
    fun showTransaction(floTransaction: ModelFlo.TransactionFlo)
}

/**
 * What ActivityDetailFlo calls on its presenter (injected under "view flo").
 */
interface ContractDetailFloPresenter {
    fun start()
    fun loadTransaction(history: ModelFlo.TransactionFlo)
}
