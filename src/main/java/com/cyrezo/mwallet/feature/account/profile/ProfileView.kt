/*
 * Declares the profile screen's display calls: loading and error state, each profile field (name,
 * number, version, tap type, email, Syariah, avatar, account type), opening the dashboard,
 * registration or Syariah content, and the received KYC status.
 */
package com.cyrezo.mwallet.feature.account.profile

/**
 * What the profile presenter calls on FragmentProfile.
 */
interface ProfileView {
    fun showLoading()
    fun hideLoading()
    fun showError(code: Int?, message: String?)
    fun openDashboard()
    fun setSecurityQuestionState(isSet: Boolean)
    fun setLanguageType(language: String?)
    fun setAccountType(accountType: String?, isVerified: Boolean?)
    fun openRegisterScreen()
    fun openRegisterScreenFromMenu()
    fun setName(name: String?)
    fun setMsisdn(msisdn: String?)
    fun setAppVersion(version: String?)
    fun setTapType(type: String?)
    fun setEmailStatus(email: String?, status: String?)
    fun setSyariahStatus(isActive: Boolean)
    fun openSyariahContent(url: String)
    fun updateAvatar(avatar: String?)
    fun onKycStatusReceived(status: String?)
}
