/*
 * Declares the FLO dashboard's display calls for the balance, history, pending transactions and
 * menu. It also covers opening a transaction's detail, reloading data, retrying and showing a
 * message.
 */
package com.cyrezo.mwallet.feature.flo.dashboard

import com.cyrezo.mwallet.model.ModelFlo.FloHistory
import com.cyrezo.mwallet.model.ModelFlo.FloPending
import com.cyrezo.mwallet.model.ModelFlo.TransactionFlo
import com.cyrezo.mwallet.model.ModelFlo.TransactionPending
import com.cyrezo.mwallet.model.ModelMenu

/**
 * What the FLO dashboard presenter calls on ActivityFloDashboard.
 */
interface FloDashboardView {
    fun showBalance(balance: String?)
    fun showHistory(history: FloHistory?, hasMore: Boolean)
    fun showPending(pending: FloPending?)
    fun setHasPending(pending: TransactionPending?)
    fun setMenu(menu: ModelMenu.Menu?)
    fun openDetail(flo: TransactionFlo)
    fun loadData()
    fun onRetry()
    fun showMessage(message: String?)
}
