package com.cyrezo.mwallet.feature.splash

/**
 * What the splash presenter calls on ActivitySupportSplash.
 */
interface SplashContractView {
    fun startPresenter()
    fun beginLoading()
    fun refreshData()
    fun showAppVersion(version: String?)
    fun showBlockedMessage(message: String?)
    fun navigateToHome()
    fun navigateToWalkthrough()
    fun navigateToBoarding()
}

interface ContractSplash {
    /**
     * What ActivitySupportSplash calls on its presenter (injected under "view boarding").
     */
    interface Action {
        fun attachView()
        fun initialize()
        fun start()
        fun startLoading()
        fun refreshData()
        fun onAdsIdReceived(adsId: String?)
        fun stop()
    }
}
