/*
 * Declares the profile presenter's operations: loading each profile field on its own, toggling the
 * tapping method and Syariah, logout and upgrade, and checks for a security question and a
 * language change.
 */
package com.cyrezo.mwallet.feature.account.profile

/**
 * What FragmentProfile calls on its presenter (injected under "view account").
 */
interface ProfilePresenter {
    fun start()
    fun loadProfile()
    fun loadAccountType()
    fun loadAvatar()
    fun loadAppVersion()
    fun loadName()
    fun loadTapType()
    fun loadEmailStatus()
    fun loadSyariahStatus()
    fun hasSecurityQuestion(): Boolean
    fun toggleTappingMethod()
    fun toggleSyariah()
    fun logout()
    fun upgradeAccount()
    fun canChangeLanguage(language: String?): Boolean
    fun stop()
}
