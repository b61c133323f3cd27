package com.cyrezo.mwallet.feature.transaction.transfer.select

/**
 * What the transfer method presenter calls on FragmentPTPSelect.
 */
interface PTPSelectView {
    fun onConfirmAction(errorMessage: String?)
    fun onDismissAction(errorMessage: String?)
}

/**
 * What FragmentPTPSelect calls on its presenter (injected under "view transaction").
 */
interface PTPSelectPresenter {
    fun init()
    fun start()
    fun stop()
}
