package com.cyrezo.mwallet.feature.topup

/**
 * What the cash-in presenter calls on FragmentCashInHalo.
 */
interface CashInView {
    fun showBlockingAndFinish()
    fun openPendingTransactions()
    fun showError(code: Int?, error: String?)
    fun hideEmptyState()
    fun showProgress()
    fun hideProgress()
    fun showDenoms(denoms: List<String>?)
}

/**
 * What FragmentCashInHalo calls on its presenter (injected under "view balance").
 */
interface CashInPresenter {
    fun onViewCreated()
    fun onDenomSelected(denom: String)
    fun onConfirmCashIn()
    fun stop()
}
