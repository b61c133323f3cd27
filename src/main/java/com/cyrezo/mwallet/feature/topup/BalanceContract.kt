package com.cyrezo.mwallet.feature.topup

import com.cyrezo.mwallet.model.ModelBalance

/**
 * What the balance presenter calls on ActivityMainBalance.
 */
interface BalanceView {
    fun showBalancePicker(limit: ModelBalance.Limit?, message: String?)
    fun showError(code: Int?, message: String?)
    fun showBalance(balance: String?)
    fun showPoints(points: List<ModelBalance.Point>?)
    fun showDetail(balance: String?)
    fun showProgress()
    fun hideProgress()
    fun showKycStatus(status: String?)
}

/**
 * What ActivityMainBalance calls on its presenter (injected under "view balance").
 */
interface BalancePresenter {
    fun attach()
    fun load()
    fun stop()
    fun loadBalanceDetails()
    fun refresh()
    fun showBalanceLimit()
}

/**
 * What the cash-in and cash-out pages of ActivityMainBalance call on it.
 */
interface BalanceNavigation {
    fun openTransfer()
    fun openCardlessTransaction()
    fun openPtpTransaction()
    fun showCashOut()
    fun openTopUp()
    fun openHistory()
    fun loadDetails()
    fun refreshPresenter()
}

/**
 * What the balance presenter calls on ActivityBalance.
 */
interface SupportBalanceView {
    fun showMessage(message: String?)
    fun onKycStatus(status: String?)
    fun showEmpty()
    fun setBalance(balance: String?)
    fun onCodeResult(code: Int?, value: String?)
    fun showChart(points: List<ModelBalance.Point>?)
    fun refreshBalance()
}

/**
 * What ActivityBalance calls on its presenter (injected under "view balance").
 */
interface SupportBalancePresenter {
    fun loadBalance()
}
