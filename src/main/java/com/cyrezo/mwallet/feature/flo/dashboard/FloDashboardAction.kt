package com.cyrezo.mwallet.feature.flo.dashboard

/**
 * What ActivityFloDashboard calls on its presenter (injected under "view flo").
 */
interface FloDashboardAction {
    fun start()
    fun loadBalance()
    fun loadPending()
    fun loadHistory()
}
