package com.cyrezo.mwallet.feature.flo.history

import com.cyrezo.mwallet.model.ModelFlo

/**
 * What the FLO history presenter calls on ActivityFloHistory.
 */
interface ContractFloHistoryView {
    fun showHistory(history: List<ModelFlo.TransactionFlo>?)
    fun appendHistory(history: List<ModelFlo.TransactionFlo>?)
    fun showMessage(message: String?)
    fun finishRefresh()
    fun openDetail(flo: ModelFlo.TransactionFlo?)
    fun onRetry()
}

/**
 * What ActivityFloHistory calls on its presenter (injected under "view flo").
 */
interface ContractFloHistoryPresenter {
    fun start()
    fun loadPage(page: Int)
}
