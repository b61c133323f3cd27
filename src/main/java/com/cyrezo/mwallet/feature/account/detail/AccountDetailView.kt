/*
 * Declares the callbacks through which the account detail presenter drives DialogAccountDetail:
 * account photo, name and number, icons, loading and status, errors, and opening a transfer or the
 * KYC blocking screen.
 */
package com.cyrezo.mwallet.feature.account.detail

/**
 * What the account detail presenter calls on DialogAccountDetail.
 */
interface AccountDetailView {
    fun showAccountPhoto(respons: String?)
    fun showName(respons: String?)
    fun setPhoneNumber(respons: String?)
    fun showSendMoneyIcon(respons: String?)
    fun showPackageIcon(respons: String?)
    fun showLoading()
    fun hideLoading()
    fun showStatus(status: String?)
    fun openTransfer(phoneNumber: String?)
    fun showError(code: Int, message: String?)
    fun openKycBlocking(status: String?)
}
