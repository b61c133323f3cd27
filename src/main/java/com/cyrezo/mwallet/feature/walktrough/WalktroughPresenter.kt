package com.cyrezo.mwallet.feature.walktrough

/**
 * What ActivityWalktrough calls on its presenter (injected under "view common").
 */
interface WalktroughPresenter {
    fun requestWalktrough()
    fun loadLanguage()
    fun updateLanguage()
    fun completeWalktrough()
    fun changeLanguage(language: String?): Boolean
    fun stop()
}
