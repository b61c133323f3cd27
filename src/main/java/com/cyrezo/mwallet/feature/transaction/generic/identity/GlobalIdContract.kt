package com.cyrezo.mwallet.feature.transaction.generic.identity

import com.cyrezo.mwallet.model.ModelTransaction.Transaction

/**
 * What the identity presenter calls on FragmentGlobalID.
 */
interface GlobalIdView {
    fun showMessage(code: Int?, message: String?)
    fun setLoading(show: Boolean)
    fun setInputValue(value: String)
    fun setRefreshing(refreshing: Boolean)
    fun setTransactions(transactions: List<Transaction>?)
    fun onHistoryCleared()
}

/**
 * What FragmentGlobalID calls on its presenter (injected under "view transaction").
 */
interface GlobalIdPresenter {
    fun setMenuId(menuId: String?)
}
