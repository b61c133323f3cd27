/*
 * Declares one loader per fixed content page, loaders for a game or any given URL, notices that a
 * URL loaded or the connection failed, and the release and stop calls.
 */
package com.cyrezo.mwallet.feature.dynamic

/**
 * What DialogDynamicContent calls on its presenter (injected under "view feature").
 */
interface DynamicContentPresenter {
    fun loadPrivacyPolicy()
    fun loadTermCondition()
    fun loadHelpCenter()
    fun loadFaq()
    fun loadFaqFlo()
    fun loadCashOutCardless()
    fun loadCashInVirtualAccount()
    fun loadCashInBank()
    fun loadCashInPartner()
    fun loadRegistrationFunds()
    fun loadGamePlay(url: String?)
    fun loadDynamicContent(url: String?)
    fun onUrlLoaded()
    fun onConnectionError()
    fun release()
    fun stop()
}
