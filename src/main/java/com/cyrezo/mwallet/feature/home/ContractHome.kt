package com.cyrezo.mwallet.feature.home

/**
 * The home screen's presenter side; its view is HomeView.
 */
interface ContractHome {
    /**
     * What ActivityHome calls on its presenter (injected under "view feature").
     */
    interface Action {
        fun initialize()
        fun checkSession()
        fun loadDashboard()
        fun start()
        fun resume()
        fun reset()
        fun stop()
        fun isBlocked(): Boolean
        fun isSecureScanRequired(): Boolean
        fun isPinVerified(): Boolean
        fun submitPin(pin: String)
        fun openTransactionHistory()
        fun openInbox()
        fun updateAppNames(appName: MutableList<String>)
        fun onSyariahFailureDismissed()
    }
}
