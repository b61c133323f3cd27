package com.cyrezo.mwallet.feature.transaction.activity

import com.cyrezo.mwallet.model.ModelTransaction

/**
 * What the history detail presenter calls on ActivityHistoryDetail.
 */
interface HistoryDetailView {
    fun hideBarcodeAndReference()
    fun showDate(date: String?)
    fun showBarcode(reference: String?)
    fun showLoading()
    fun hideLoading()
    fun showDetails(history: ModelTransaction.History)
    fun hideFavoriteButton()
    fun onFavoriteResult(message: String?)
}

/**
 * What ActivityHistoryDetail calls on its presenter (injected under "view feature").
 */
interface HistoryDetailAction {
    fun checkFavorite(transactionMfsTrxID: String?, transactionStatus: String?)
    fun addFavorite(value: String?, history: ModelTransaction.History?)
}
