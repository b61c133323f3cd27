package com.cyrezo.mwallet.feature.starting

/**
 * What the confirm-account presenter calls on FragmentConfirmAccount.
 */
interface ConfirmAccountView {
    fun showMessage(code: Int?, str: String?)
    fun hideLoading()
    fun showNetworkError()
    fun openHome()
    fun showInvalidPin(int: Int?)
    fun showBlockingScreen()
    fun dismissPinAndAbort()
    fun dismissPinAndConfirm()
}

/**
 * What FragmentConfirmAccount calls on its presenter (injected under "view boarding").
 */
interface ContractConfirmAccountAction {
    fun start()
    fun stop()
    fun submitPin(pin: String?)
}
